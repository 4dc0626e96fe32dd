/*
 * Immutable value holding a list of Content plus seven string fields from a content list reply,
 * with a builder and Android Parcel support. Instances come from the nested Builder, from
 * toBuilder copies, or from CREATOR reading a Parcel. Each of these paths ends in the private
 * field constructor, which rejects any null. writeToParcel and the Parcel constructor must keep
 * the same field order, because values are written and read back by position. equals and hashCode
 * work field by field, so two instances match whenever all eight values are equal.
 */
package net.lordavia.ge_coloring_eng.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;
import java.util.List;

final class AutoParcel_ContentListResponse extends ContentListResponse {
    /**
     * The Android framework uses this to rebuild instances from a Parcel. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array of the
     * requested size.
     */
    public static final Parcelable.Creator<AutoParcel_ContentListResponse> CREATOR
            = new Parcelable.Creator<AutoParcel_ContentListResponse>() {
        @Override
        public AutoParcel_ContentListResponse createFromParcel(Parcel in) {
            return new AutoParcel_ContentListResponse(in);
        }

        @Override
        public AutoParcel_ContentListResponse[] newArray(int size) {
            return new AutoParcel_ContentListResponse[size];
        }
    };

    /**
     * Passed to every readValue call so that the classes of nested values, such as the elements of
     * the result list, can be loaded when unparcelling.
     */
    private static final ClassLoader CL = AutoParcel_ContentListResponse.class.getClassLoader();

    private final List<Content> result;
    private final String retCode;
    private final String packNm;
    private final String retMsg;
    private final String allInOneCode;
    private final String contentsLimitCode;
    private final String optionLimitCode;
    private final String adFreeFl;

    /**
     * Arguments are checked in declaration order, and the first null throws a NullPointerException
     * naming that field. A builder given a null value therefore fails here rather than in build.
     * The list reference is stored as received.
     */
    private AutoParcel_ContentListResponse(
            List<Content> result,
            String retCode,
            String packNm,
            String retMsg,
            String allInOneCode,
            String contentsLimitCode,
            String optionLimitCode,
            String adFreeFl) {
        if (result == null) {
            throw new NullPointerException("Null result");
        }
        this.result = result;
        if (retCode == null) {
            throw new NullPointerException("Null retCode");
        }
        this.retCode = retCode;
        if (packNm == null) {
            throw new NullPointerException("Null packNm");
        }
        this.packNm = packNm;
        if (retMsg == null) {
            throw new NullPointerException("Null retMsg");
        }
        this.retMsg = retMsg;
        if (allInOneCode == null) {
            throw new NullPointerException("Null allInOneCode");
        }
        this.allInOneCode = allInOneCode;
        if (contentsLimitCode == null) {
            throw new NullPointerException("Null contentsLimitCode");
        }
        this.contentsLimitCode = contentsLimitCode;
        if (optionLimitCode == null) {
            throw new NullPointerException("Null optionLimitCode");
        }
        this.optionLimitCode = optionLimitCode;
        if (adFreeFl == null) {
            throw new NullPointerException("Null adFreeFl");
        }
        this.adFreeFl = adFreeFl;
    }

    @Override
    public List<Content> result() {
        return result;
    }

    @Override
    public String retCode() {
        return retCode;
    }

    @Override
    public String packNm() {
        return packNm;
    }

    @Override
    public String retMsg() {
        return retMsg;
    }

    @Override
    public String allInOneCode() {
        return allInOneCode;
    }

    @Override
    public String contentsLimitCode() {
        return contentsLimitCode;
    }

    @Override
    public String optionLimitCode() {
        return optionLimitCode;
    }

    @Override
    public String adFreeFl() {
        return adFreeFl;
    }

    @Override
    public String toString() {
        return "ContentListResponse{"
                + "result=" + result + ", "
                + "retCode=" + retCode + ", "
                + "packNm=" + packNm + ", "
                + "retMsg=" + retMsg + ", "
                + "allInOneCode=" + allInOneCode + ", "
                + "contentsLimitCode=" + contentsLimitCode + ", "
                + "optionLimitCode=" + optionLimitCode + ", "
                + "adFreeFl=" + adFreeFl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ContentListResponse, not only this class, and reads the other side through
        // its accessors. No null handling is needed here because the constructor forbids nulls.
        if (o instanceof ContentListResponse) {
            ContentListResponse that = (ContentListResponse) o;
            return result.equals(that.result())
                    && retCode.equals(that.retCode())
                    && packNm.equals(that.packNm())
                    && retMsg.equals(that.retMsg())
                    && allInOneCode.equals(that.allInOneCode())
                    && contentsLimitCode.equals(that.contentsLimitCode())
                    && optionLimitCode.equals(that.optionLimitCode())
                    && adFreeFl.equals(that.adFreeFl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1. For each field in declaration order it multiplies by 1000003, then XORs in
        // that field's hash, and int overflow simply wraps. Equal field values therefore give
        // equal hashes, which keeps hashCode consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= result.hashCode();
        h *= 1000003;
        h ^= retCode.hashCode();
        h *= 1000003;
        h ^= packNm.hashCode();
        h *= 1000003;
        h ^= retMsg.hashCode();
        h *= 1000003;
        h ^= allInOneCode.hashCode();
        h *= 1000003;
        h ^= contentsLimitCode.hashCode();
        h *= 1000003;
        h ^= optionLimitCode.hashCode();
        h *= 1000003;
        h ^= adFreeFl.hashCode();
        return h;
    }

    @Override
    public ContentListResponse.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Mutable builder that records in set$ which of the eight setters have run, with bit 0 for
     * result through bit 7 for adFreeFl.
     */
    static final class Builder extends ContentListResponse.Builder {
        private final BitSet set$ = new BitSet();
        private List<Content> result;
        private String retCode;
        private String packNm;
        private String retMsg;
        private String allInOneCode;
        private String contentsLimitCode;
        private String optionLimitCode;
        private String adFreeFl;

        Builder() {
        }

        /**
         * Copies the source through the setters, so all eight bits are marked and build succeeds
         * without further calls.
         */
        Builder(ContentListResponse source) {
            result(source.result());
            retCode(source.retCode());
            packNm(source.packNm());
            retMsg(source.retMsg());
            allInOneCode(source.allInOneCode());
            contentsLimitCode(source.contentsLimitCode());
            optionLimitCode(source.optionLimitCode());
            adFreeFl(source.adFreeFl());
        }

        /**
         * Each setter marks its bit even when given null. A null therefore passes build's check
         * and is rejected by the constructor instead.
         */
        @Override
        public ContentListResponse.Builder result(List<Content> result) {
            this.result = result;
            set$.set(0);
            return this;
        }

        @Override
        public ContentListResponse.Builder retCode(String retCode) {
            this.retCode = retCode;
            set$.set(1);
            return this;
        }

        @Override
        public ContentListResponse.Builder packNm(String packNm) {
            this.packNm = packNm;
            set$.set(2);
            return this;
        }

        @Override
        public ContentListResponse.Builder retMsg(String retMsg) {
            this.retMsg = retMsg;
            set$.set(3);
            return this;
        }

        @Override
        public ContentListResponse.Builder allInOneCode(String allInOneCode) {
            this.allInOneCode = allInOneCode;
            set$.set(4);
            return this;
        }

        @Override
        public ContentListResponse.Builder contentsLimitCode(String contentsLimitCode) {
            this.contentsLimitCode = contentsLimitCode;
            set$.set(5);
            return this;
        }

        @Override
        public ContentListResponse.Builder optionLimitCode(String optionLimitCode) {
            this.optionLimitCode = optionLimitCode;
            set$.set(6);
            return this;
        }

        @Override
        public ContentListResponse.Builder adFreeFl(String adFreeFl) {
            this.adFreeFl = adFreeFl;
            set$.set(7);
            return this;
        }

        @Override
        public ContentListResponse build() {
            // Fewer than eight bits means some setter was never called. The loop collects the
            // missing names in field order. For example, after setting only result and retCode the
            // message is "Missing required properties: packNm retMsg allInOneCode
            // contentsLimitCode optionLimitCode adFreeFl".
            if (set$.cardinality() < 8) {
                String[] fields = new String[8];
                fields[0] = "result";
                fields[1] = "retCode";
                fields[2] = "packNm";
                fields[3] = "retMsg";
                fields[4] = "allInOneCode";
                fields[5] = "contentsLimitCode";
                fields[6] = "optionLimitCode";
                fields[7] = "adFreeFl";
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 8; i++) {
                    if (!set$.get(i)) {
                        builder.append(' ').append(fields[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcel_ContentListResponse(result, retCode, packNm, retMsg, allInOneCode, contentsLimitCode, optionLimitCode, adFreeFl);
        }
    }

    /**
     * Reads the eight values in the same order writeToParcel writes them. The list cast is
     * unchecked, so its element type is not verified. Any null read here is rejected by the
     * delegated constructor.
     */
    @SuppressWarnings("unchecked")
    private AutoParcel_ContentListResponse(Parcel in) {
        this(
                (List<Content>) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    /**
     * Writes through the accessors in constructor order; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result());
        dest.writeValue(retCode());
        dest.writeValue(packNm());
        dest.writeValue(retMsg());
        dest.writeValue(allInOneCode());
        dest.writeValue(contentsLimitCode());
        dest.writeValue(optionLimitCode());
        dest.writeValue(adFreeFl());
    }

    /**
     * Returns 0, so no special contents such as file descriptors are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
