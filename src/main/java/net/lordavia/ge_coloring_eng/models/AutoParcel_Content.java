/*
 * Implements Content as an immutable, Parcelable value that holds 28 properties: six ints and 22
 * strings. Instances come from Builder.build, from toBuilder followed by build, or from
 * CREATOR.createFromParcel. Every route uses one fixed property order: the constructor parameters,
 * writeToParcel, the Parcel constructor, equals, hashCode, toString and the Builder copy
 * constructor all walk the properties in the same sequence. The Parcel constructor reads values
 * back purely by position, so its order must match writeToParcel exactly, or every later value
 * shifts into the wrong slot. A built instance has no mutable state.
 */
package net.lordavia.ge_coloring_eng.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.annotations.Nullable;

import java.util.BitSet;

/**
 * Both constructors are private, so code outside the class can reach an instance only through the
 * nested Builder, toBuilder or CREATOR.
 */
final class AutoParcel_Content extends Content {

    /**
     * The class loader passed to every readValue call in the Parcel constructor; one static
     * reference serves all instances.
     */
    private static final ClassLoader CL = AutoParcel_Content.class.getClassLoader();

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects. It calls
     * createFromParcel for a single value and newArray when it needs a typed array.
     */
    public static final Parcelable.Creator<AutoParcel_Content> CREATOR = new Parcelable.Creator<AutoParcel_Content>() {
        @Override
        public AutoParcel_Content createFromParcel(Parcel in) {
            // Delegates to the private Parcel constructor, which consumes the 28 values in the
            // order writeToParcel wrote them.
            return new AutoParcel_Content(in);
        }

        @Override
        public AutoParcel_Content[] newArray(int size) {
            // Returns an array of nulls of the requested length; the caller fills the slots.
            return new AutoParcel_Content[size];
        }
    };

    /**
     * Every field is final and set once in the primary constructor. An int keeps 0 and a string
     * keeps null when the matching Builder setter was never called.
     */
    private final int contSeq;

    private final String contId;

    private final String amountType;

    private final String amountTypeNm;

    private final String contType;

    private final String contTypeNm;

    private final String contTitle;

    private final int contImgFileSeq;

    private final int contFileSeq;

    /**
     * Held as a String, unlike the int contFileSeq and contImgFileSeq. It can therefore be null,
     * and equals compares it with String.equals rather than ==.
     */
    private final String contFile2Seq;

    private final int preShowFileSeq;

    private final int contPay;

    /**
     * A String, while contDcPay is an int, so the two take different paths in equals, hashCode and
     * the parcel casts.
     */
    private final String contDcRate;

    private final int contDcPay;

    private final String contPkgDesc;

    private final String contDcDtStart;

    private final String contDcDtEnd;

    private final String contMediaType;

    private final String contMediaTypeNm;

    /**
     * A String, whereas contSeq is an int; mixing them up in a setter call fails to compile.
     */
    private final String depContSeq;

    private final String amountUnit;

    private final String amountUnitNm;

    private final String currencyCd;

    private final String currencyCdNm;

    private final String couponUsedFl;

    private final String purchaseState;

    private final String purchaseToken;

    private final String lockFl;

    /**
     * Stores each argument unchanged, with no null, range or format check. Ints and strings
     * alternate, so swapping two arguments of the same type still compiles but files values under
     * the wrong property. Both build() and the Parcel constructor depend on this parameter order.
     */
    private AutoParcel_Content(
            int contSeq,
            String contId,
            String amountType,
            String amountTypeNm,
            String contType,
            String contTypeNm,
            String contTitle,
            int contImgFileSeq,
            int contFileSeq,
            String contFile2Seq,
            int preShowFileSeq,
            int contPay,
            String contDcRate,
            int contDcPay,
            String contPkgDesc,
            String contDcDtStart,
            String contDcDtEnd,
            String contMediaType,
            String contMediaTypeNm,
            String depContSeq,
            String amountUnit,
            String amountUnitNm,
            String currencyCd,
            String currencyCdNm,
            String couponUsedFl,
            String purchaseState,
            String purchaseToken,
            String lockFl) {
        this.contSeq = contSeq;
        this.contId = contId;
        this.amountType = amountType;
        this.amountTypeNm = amountTypeNm;
        this.contType = contType;
        this.contTypeNm = contTypeNm;
        this.contTitle = contTitle;
        this.contImgFileSeq = contImgFileSeq;
        this.contFileSeq = contFileSeq;
        this.contFile2Seq = contFile2Seq;
        this.preShowFileSeq = preShowFileSeq;
        this.contPay = contPay;
        this.contDcRate = contDcRate;
        this.contDcPay = contDcPay;
        this.contPkgDesc = contPkgDesc;
        this.contDcDtStart = contDcDtStart;
        this.contDcDtEnd = contDcDtEnd;
        this.contMediaType = contMediaType;
        this.contMediaTypeNm = contMediaTypeNm;
        this.depContSeq = depContSeq;
        this.amountUnit = amountUnit;
        this.amountUnitNm = amountUnitNm;
        this.currencyCd = currencyCd;
        this.currencyCdNm = currencyCdNm;
        this.couponUsedFl = couponUsedFl;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.lockFl = lockFl;
    }

    /**
     * Returns the primitive directly; a Builder that never set contSeq yields 0 here.
     */
    @Nullable
    @Override
    public int contSeq() {
        return contSeq;
    }

    /**
     * Returns null when the property was never set or when null was written to the parcel.
     */
    @Nullable
    @Override
    public String contId() {
        return contId;
    }

    @Nullable
    @Override
    public String amountType() {
        return amountType;
    }

    @Nullable
    @Override
    public String amountTypeNm() {
        return amountTypeNm;
    }

    @Nullable
    @Override
    public String contType() {
        return contType;
    }

    @Nullable
    @Override
    public String contTypeNm() {
        return contTypeNm;
    }

    @Nullable
    @Override
    public String contTitle() {
        return contTitle;
    }

    @Nullable
    @Override
    public int contImgFileSeq() {
        return contImgFileSeq;
    }

    @Nullable
    @Override
    public int contFileSeq() {
        return contFileSeq;
    }

    /**
     * May return null, unlike the int file sequence accessors beside it.
     */
    @Nullable
    @Override
    public String contFile2Seq() {
        return contFile2Seq;
    }

    @Nullable
    @Override
    public int preShowFileSeq() {
        return preShowFileSeq;
    }

    @Nullable
    @Override
    public int contPay() {
        return contPay;
    }

    @Nullable
    @Override
    public String contDcRate() {
        return contDcRate;
    }

    @Nullable
    @Override
    public int contDcPay() {
        return contDcPay;
    }

    @Nullable
    @Override
    public String contPkgDesc() {
        return contPkgDesc;
    }

    @Nullable
    @Override
    public String contDcDtStart() {
        return contDcDtStart;
    }

    @Nullable
    @Override
    public String contDcDtEnd() {
        return contDcDtEnd;
    }

    @Nullable
    @Override
    public String contMediaType() {
        return contMediaType;
    }

    @Nullable
    @Override
    public String contMediaTypeNm() {
        return contMediaTypeNm;
    }

    @Nullable
    @Override
    public String depContSeq() {
        return depContSeq;
    }

    @Nullable
    @Override
    public String amountUnit() {
        return amountUnit;
    }

    @Nullable
    @Override
    public String amountUnitNm() {
        return amountUnitNm;
    }

    @Nullable
    @Override
    public String currencyCd() {
        return currencyCd;
    }

    @Nullable
    @Override
    public String currencyCdNm() {
        return currencyCdNm;
    }

    @Nullable
    @Override
    public String couponUsedFl() {
        return couponUsedFl;
    }

    @Nullable
    @Override
    public String purchaseState() {
        return purchaseState;
    }

    /**
     * Returned as stored; the same value also appears in full in toString output.
     */
    @Nullable
    @Override
    public String purchaseToken() {
        return purchaseToken;
    }

    @Nullable
    @Override
    public String lockFl() {
        return lockFl;
    }

    /**
     * Joins every property as name=value in the fixed order. String concatenation prints a null
     * string as the word null. The label uses the Content type name, so output looks like
     * Content{contSeq=5, contId=null, ...}.
     */
    @Override
    public String toString() {
        return "Content{"
                + "contSeq=" + contSeq + ", "
                + "contId=" + contId + ", "
                + "amountType=" + amountType + ", "
                + "amountTypeNm=" + amountTypeNm + ", "
                + "contType=" + contType + ", "
                + "contTypeNm=" + contTypeNm + ", "
                + "contTitle=" + contTitle + ", "
                + "contImgFileSeq=" + contImgFileSeq + ", "
                + "contFileSeq=" + contFileSeq + ", "
                + "contFile2Seq=" + contFile2Seq + ", "
                + "preShowFileSeq=" + preShowFileSeq + ", "
                + "contPay=" + contPay + ", "
                + "contDcRate=" + contDcRate + ", "
                + "contDcPay=" + contDcPay + ", "
                + "contPkgDesc=" + contPkgDesc + ", "
                + "contDcDtStart=" + contDcDtStart + ", "
                + "contDcDtEnd=" + contDcDtEnd + ", "
                + "contMediaType=" + contMediaType + ", "
                + "contMediaTypeNm=" + contMediaTypeNm + ", "
                + "depContSeq=" + depContSeq + ", "
                + "amountUnit=" + amountUnit + ", "
                + "amountUnitNm=" + amountUnitNm + ", "
                + "currencyCd=" + currencyCd + ", "
                + "currencyCdNm=" + currencyCdNm + ", "
                + "couponUsedFl=" + couponUsedFl + ", "
                + "purchaseState=" + purchaseState + ", "
                + "purchaseToken=" + purchaseToken + ", "
                + "lockFl=" + lockFl
                + "}";
    }

    /**
     * Accepts any Content, not only this class, and reads the other side through its accessors.
     * The && chain stops at the first property that differs.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference is equal at once, so none of the 28 comparisons run.
        if (o == this) {
            return true;
        }
        // instanceof is false for null and for non-Content objects, so both fall through to the
        // final false.
        if (o instanceof Content) {
            Content that = (Content) o;
            // Ints compare with ==. Each string uses a null-safe test: two nulls are equal, while
            // null against "" is not equal, because the non-null side's equals is never called on
            // null.
            return (this.contSeq == that.contSeq())
                    && (this.contId == null ? that.contId() == null : this.contId.equals(that.contId()))
                    && (this.amountType == null ? that.amountType() == null : this.amountType.equals(that.amountType()))
                    && (this.amountTypeNm == null ? that.amountTypeNm() == null : this.amountTypeNm.equals(that.amountTypeNm()))
                    && (this.contType == null ? that.contType() == null : this.contType.equals(that.contType()))
                    && (this.contTypeNm == null ? that.contTypeNm() == null : this.contTypeNm.equals(that.contTypeNm()))
                    && (this.contTitle == null ? that.contTitle() == null : this.contTitle.equals(that.contTitle()))
                    && (this.contImgFileSeq == that.contImgFileSeq())
                    && (this.contFileSeq == that.contFileSeq())
                    && (this.contFile2Seq == null ? that.contFile2Seq() == null : this.contFile2Seq.equals(that.contFile2Seq()))
                    && (this.preShowFileSeq == that.preShowFileSeq())
                    && (this.contPay == that.contPay())
                    && (this.contDcRate == null ? that.contDcRate() == null : this.contDcRate.equals(that.contDcRate()))
                    && (this.contDcPay == that.contDcPay())
                    && (this.contPkgDesc == null ? that.contPkgDesc() == null : this.contPkgDesc.equals(that.contPkgDesc()))
                    && (this.contDcDtStart == null ? that.contDcDtStart() == null : this.contDcDtStart.equals(that.contDcDtStart()))
                    && (this.contDcDtEnd == null ? that.contDcDtEnd() == null : this.contDcDtEnd.equals(that.contDcDtEnd()))
                    && (this.contMediaType == null ? that.contMediaType() == null : this.contMediaType.equals(that.contMediaType()))
                    && (this.contMediaTypeNm == null ? that.contMediaTypeNm() == null : this.contMediaTypeNm.equals(that.contMediaTypeNm()))
                    && (this.depContSeq == null ? that.depContSeq() == null : this.depContSeq.equals(that.depContSeq()))
                    && (this.amountUnit == null ? that.amountUnit() == null : this.amountUnit.equals(that.amountUnit()))
                    && (this.amountUnitNm == null ? that.amountUnitNm() == null : this.amountUnitNm.equals(that.amountUnitNm()))
                    && (this.currencyCd == null ? that.currencyCd() == null : this.currencyCd.equals(that.currencyCd()))
                    && (this.currencyCdNm == null ? that.currencyCdNm() == null : this.currencyCdNm.equals(that.currencyCdNm()))
                    && (this.couponUsedFl == null ? that.couponUsedFl() == null : this.couponUsedFl.equals(that.couponUsedFl()))
                    && (this.purchaseState == null ? that.purchaseState() == null : this.purchaseState.equals(that.purchaseState()))
                    && (this.purchaseToken == null ? that.purchaseToken() == null : this.purchaseToken.equals(that.purchaseToken()))
                    && (this.lockFl == null ? that.lockFl() == null : this.lockFl.equals(that.lockFl()));
        }
        // Reached for null or any object that is not a Content.
        return false;
    }

    /**
     * Folds the same 28 properties that equals compares, so equal instances of this class always
     * hash alike. Each step multiplies by 1000003 and then XORs in one property's hash.
     * Multiplying before each XOR makes the result depend on property order, so swapping two
     * values usually changes it. Overflow wraps silently under Java int arithmetic and never
     * throws.
     */
    @Override
    public int hashCode() {
        // Worked start: h = 1, then 1 * 1000003 = 1000003; XOR with contSeq = 5 gives 1000003 ^ 5
        // = 1000006. That value is then multiplied again before contId is mixed in.
        int h = 1;
        h *= 1000003;
        // An int property contributes its own value as its hash.
        h ^= this.contSeq;
        h *= 1000003;
        // A null string contributes 0. So does "" (String.hashCode of the empty string is 0), so
        // null and "" hash alike here while equals still tells them apart.
        h ^= (this.contId == null) ? 0 : this.contId.hashCode();
        h *= 1000003;
        h ^= (this.amountType == null) ? 0 : this.amountType.hashCode();
        h *= 1000003;
        h ^= (this.amountTypeNm == null) ? 0 : this.amountTypeNm.hashCode();
        h *= 1000003;
        h ^= (this.contType == null) ? 0 : this.contType.hashCode();
        h *= 1000003;
        h ^= (this.contTypeNm == null) ? 0 : this.contTypeNm.hashCode();
        h *= 1000003;
        h ^= (this.contTitle == null) ? 0 : this.contTitle.hashCode();
        h *= 1000003;
        h ^= this.contImgFileSeq;
        h *= 1000003;
        h ^= this.contFileSeq;
        h *= 1000003;
        h ^= (this.contFile2Seq == null) ? 0 : this.contFile2Seq.hashCode();
        h *= 1000003;
        h ^= this.preShowFileSeq;
        h *= 1000003;
        h ^= this.contPay;
        h *= 1000003;
        h ^= (this.contDcRate == null) ? 0 : this.contDcRate.hashCode();
        h *= 1000003;
        h ^= this.contDcPay;
        h *= 1000003;
        h ^= (this.contPkgDesc == null) ? 0 : this.contPkgDesc.hashCode();
        h *= 1000003;
        h ^= (this.contDcDtStart == null) ? 0 : this.contDcDtStart.hashCode();
        h *= 1000003;
        h ^= (this.contDcDtEnd == null) ? 0 : this.contDcDtEnd.hashCode();
        h *= 1000003;
        h ^= (this.contMediaType == null) ? 0 : this.contMediaType.hashCode();
        h *= 1000003;
        h ^= (this.contMediaTypeNm == null) ? 0 : this.contMediaTypeNm.hashCode();
        h *= 1000003;
        h ^= (this.depContSeq == null) ? 0 : this.depContSeq.hashCode();
        h *= 1000003;
        h ^= (this.amountUnit == null) ? 0 : this.amountUnit.hashCode();
        h *= 1000003;
        h ^= (this.amountUnitNm == null) ? 0 : this.amountUnitNm.hashCode();
        h *= 1000003;
        h ^= (this.currencyCd == null) ? 0 : this.currencyCd.hashCode();
        h *= 1000003;
        h ^= (this.currencyCdNm == null) ? 0 : this.currencyCdNm.hashCode();
        h *= 1000003;
        h ^= (this.couponUsedFl == null) ? 0 : this.couponUsedFl.hashCode();
        h *= 1000003;
        h ^= (this.purchaseState == null) ? 0 : this.purchaseState.hashCode();
        h *= 1000003;
        h ^= (this.purchaseToken == null) ? 0 : this.purchaseToken.hashCode();
        h *= 1000003;
        h ^= (this.lockFl == null) ? 0 : this.lockFl.hashCode();
        return h;
    }

    /**
     * Reads 28 values strictly by position, matching writeToParcel one for one. The ints come back
     * as boxed Integer objects and the (int) casts unbox them. The string casts pass null through
     * because writeValue records a null marker. If the stream holds a different type at a
     * position, the cast throws ClassCastException.
     */
    private AutoParcel_Content(Parcel in) {
        this(
                (int) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (int) in.readValue(CL),
                (int) in.readValue(CL),
                (String) in.readValue(CL),
                (int) in.readValue(CL),
                (int) in.readValue(CL),
                (String) in.readValue(CL),
                (int) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    /**
     * Returning 0 declares that the flattened contents carry no file descriptors; only Integer and
     * String values are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue boxes each int into an Integer and writes a type tag before every value. That tag
     * is what lets readValue restore both the type and a null string. The flags argument is not
     * consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor; adding, removing or reordering
        // a line here needs the same change there.
        dest.writeValue(this.contSeq);
        dest.writeValue(this.contId);
        dest.writeValue(this.amountType);
        dest.writeValue(this.amountTypeNm);
        dest.writeValue(this.contType);
        dest.writeValue(this.contTypeNm);
        dest.writeValue(this.contTitle);
        dest.writeValue(this.contImgFileSeq);
        dest.writeValue(this.contFileSeq);
        dest.writeValue(this.contFile2Seq);
        dest.writeValue(this.preShowFileSeq);
        dest.writeValue(this.contPay);
        dest.writeValue(this.contDcRate);
        dest.writeValue(this.contDcPay);
        dest.writeValue(this.contPkgDesc);
        dest.writeValue(this.contDcDtStart);
        dest.writeValue(this.contDcDtEnd);
        dest.writeValue(this.contMediaType);
        dest.writeValue(this.contMediaTypeNm);
        dest.writeValue(this.depContSeq);
        dest.writeValue(this.amountUnit);
        dest.writeValue(this.amountUnitNm);
        dest.writeValue(this.currencyCd);
        dest.writeValue(this.currencyCdNm);
        dest.writeValue(this.couponUsedFl);
        dest.writeValue(this.purchaseState);
        dest.writeValue(this.purchaseToken);
        dest.writeValue(this.lockFl);
    }

    /**
     * Returns a fresh Builder preloaded from this instance. Setting values on it cannot affect
     * this object, because its fields are final and strings are immutable.
     */
    @Override
    public Content.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * A mutable accumulator for the 28 properties. Each setter stores its argument without
     * validation and returns this, so calls chain, as in
     * builder.contSeq(3).contTitle("x").build(). The same Builder can call build repeatedly, and
     * each call creates a new instance from the current values.
     */
    static final class Builder extends Content.Builder {
        private int contSeq;
        private String contId;
        private String amountType;
        private String amountTypeNm;
        private String contType;
        private String contTypeNm;
        private String contTitle;
        private int contImgFileSeq;
        private int contFileSeq;
        private String contFile2Seq;
        private int preShowFileSeq;
        private int contPay;
        private String contDcRate;
        private int contDcPay;
        private String contPkgDesc;
        private String contDcDtStart;
        private String contDcDtEnd;
        private String contMediaType;
        private String contMediaTypeNm;
        private String depContSeq;
        private String amountUnit;
        private String amountUnitNm;
        private String currencyCd;
        private String currencyCdNm;
        private String couponUsedFl;
        private String purchaseState;
        private String purchaseToken;
        private String lockFl;
        private final BitSet set$ = new BitSet();

        /**
         * Starts with every int at 0 and every string at null.
         */
        Builder() {
        }

        /**
         * Copies through the source's accessors, so any Content implementation can seed a Builder.
         * Each value passes through the normal setter in canonical order.
         */
        Builder(Content source) {
            contSeq(source.contSeq());
            contId(source.contId());
            amountType(source.amountType());
            amountTypeNm(source.amountTypeNm());
            contType(source.contType());
            contTypeNm(source.contTypeNm());
            contTitle(source.contTitle());
            contImgFileSeq(source.contImgFileSeq());
            contFileSeq(source.contFileSeq());
            contFile2Seq(source.contFile2Seq());
            preShowFileSeq(source.preShowFileSeq());
            contPay(source.contPay());
            contDcRate(source.contDcRate());
            contDcPay(source.contDcPay());
            contPkgDesc(source.contPkgDesc());
            contDcDtStart(source.contDcDtStart());
            contDcDtEnd(source.contDcDtEnd());
            contMediaType(source.contMediaType());
            contMediaTypeNm(source.contMediaTypeNm());
            depContSeq(source.depContSeq());
            amountUnit(source.amountUnit());
            amountUnitNm(source.amountUnitNm());
            currencyCd(source.currencyCd());
            currencyCdNm(source.currencyCdNm());
            couponUsedFl(source.couponUsedFl());
            purchaseState(source.purchaseState());
            purchaseToken(source.purchaseToken());
            lockFl(source.lockFl());
        }

        /**
         * Accepts any int, including negatives and 0, and overwrites an earlier call.
         */
        @Override
        public Content.Builder contSeq(int contSeq) {
            this.contSeq = contSeq;
            return this;
        }

        /**
         * Accepts null, which build passes straight into the instance.
         */
        @Override
        public Content.Builder contId(String contId) {
            this.contId = contId;
            return this;
        }

        @Override
        public Content.Builder amountType(String amountType) {
            this.amountType = amountType;
            return this;
        }

        @Override
        public Content.Builder amountTypeNm(String amountTypeNm) {
            this.amountTypeNm = amountTypeNm;
            return this;
        }

        @Override
        public Content.Builder contType(String contType) {
            this.contType = contType;
            return this;
        }

        @Override
        public Content.Builder contTypeNm(String contTypeNm) {
            this.contTypeNm = contTypeNm;
            return this;
        }

        @Override
        public Content.Builder contTitle(String contTitle) {
            this.contTitle = contTitle;
            return this;
        }

        @Override
        public Content.Builder contImgFileSeq(int contImgFileSeq) {
            this.contImgFileSeq = contImgFileSeq;
            return this;
        }

        @Override
        public Content.Builder contFileSeq(int contFileSeq) {
            this.contFileSeq = contFileSeq;
            return this;
        }

        @Override
        public Content.Builder contFile2Seq(String contFile2Seq) {
            this.contFile2Seq = contFile2Seq;
            return this;
        }

        @Override
        public Content.Builder preShowFileSeq(int preShowFileSeq) {
            this.preShowFileSeq = preShowFileSeq;
            return this;
        }

        @Override
        public Content.Builder contPay(int contPay) {
            this.contPay = contPay;
            return this;
        }

        @Override
        public Content.Builder contDcRate(String contDcRate) {
            this.contDcRate = contDcRate;
            return this;
        }

        @Override
        public Content.Builder contDcPay(int contDcPay) {
            this.contDcPay = contDcPay;
            return this;
        }

        @Override
        public Content.Builder contPkgDesc(String contPkgDesc) {
            this.contPkgDesc = contPkgDesc;
            return this;
        }

        @Override
        public Content.Builder contDcDtStart(String contDcDtStart) {
            this.contDcDtStart = contDcDtStart;
            return this;
        }

        @Override
        public Content.Builder contDcDtEnd(String contDcDtEnd) {
            this.contDcDtEnd = contDcDtEnd;
            return this;
        }

        @Override
        public Content.Builder contMediaType(String contMediaType) {
            this.contMediaType = contMediaType;
            return this;
        }

        @Override
        public Content.Builder contMediaTypeNm(String contMediaTypeNm) {
            this.contMediaTypeNm = contMediaTypeNm;
            return this;
        }

        @Override
        public Content.Builder depContSeq(String depContSeq) {
            this.depContSeq = depContSeq;
            return this;
        }

        @Override
        public Content.Builder amountUnit(String amountUnit) {
            this.amountUnit = amountUnit;
            return this;
        }

        @Override
        public Content.Builder amountUnitNm(String amountUnitNm) {
            this.amountUnitNm = amountUnitNm;
            return this;
        }

        @Override
        public Content.Builder currencyCd(String currencyCd) {
            this.currencyCd = currencyCd;
            return this;
        }

        @Override
        public Content.Builder currencyCdNm(String currencyCdNm) {
            this.currencyCdNm = currencyCdNm;
            return this;
        }

        @Override
        public Content.Builder couponUsedFl(String couponUsedFl) {
            this.couponUsedFl = couponUsedFl;
            return this;
        }

        @Override
        public Content.Builder purchaseState(String purchaseState) {
            this.purchaseState = purchaseState;
            return this;
        }

        @Override
        public Content.Builder purchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        @Override
        public Content.Builder lockFl(String lockFl) {
            this.lockFl = lockFl;
            return this;
        }

        /**
         * Hands the Builder's current values to the primary constructor. The Builder keeps them,
         * so a later build repeats them unless a setter changes one.
         */
        @Override
        public Content build() {
            if (this.set$.cardinality() < 0) {
                StringBuilder missing = new StringBuilder();
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments follow the constructor's parameter order. Because ints and strings
            // interleave, a misplaced same-typed field would compile without error.
            return new AutoParcel_Content(
                    this.contSeq,
                    this.contId,
                    this.amountType,
                    this.amountTypeNm,
                    this.contType,
                    this.contTypeNm,
                    this.contTitle,
                    this.contImgFileSeq,
                    this.contFileSeq,
                    this.contFile2Seq,
                    this.preShowFileSeq,
                    this.contPay,
                    this.contDcRate,
                    this.contDcPay,
                    this.contPkgDesc,
                    this.contDcDtStart,
                    this.contDcDtEnd,
                    this.contMediaType,
                    this.contMediaTypeNm,
                    this.depContSeq,
                    this.amountUnit,
                    this.amountUnitNm,
                    this.currencyCd,
                    this.currencyCdNm,
                    this.couponUsedFl,
                    this.purchaseState,
                    this.purchaseToken,
                    this.lockFl);
        }
    }

}
