/*
 * Immutable value pairing one Content with a return code, a message and an int cont_seq, with a
 * builder and Parcel support. Instances built from the Builder, from toBuilder, or from a Parcel
 * all go through the private constructor. That constructor rejects null object fields; cont_seq is
 * a primitive and has no null check. Parcel reading and writing follow the same four-field order.
 */
package net.lordavia.ge_coloring_eng.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcel_ContentResponse extends ContentResponse {
    public static final Parcelable.Creator<AutoParcel_ContentResponse> CREATOR
            = new Parcelable.Creator<AutoParcel_ContentResponse>() {
        @Override
        public AutoParcel_ContentResponse createFromParcel(Parcel in) {
            return new AutoParcel_ContentResponse(in);
        }

        @Override
        public AutoParcel_ContentResponse[] newArray(int size) {
            return new AutoParcel_ContentResponse[size];
        }
    };

    /**
     * Handed to readValue so the class of the nested Content value can be loaded when
     * unparcelling.
     */
    private static final ClassLoader CL = AutoParcel_ContentResponse.class.getClassLoader();

    private final Content result;
    private final String retCode;
    private final String retMsg;
    private final int cont_seq;

    /**
     * The three object fields are null-checked in order and the first null throws. cont_seq is
     * stored without any range check.
     */
    private AutoParcel_ContentResponse(
            Content result,
            String retCode,
            String retMsg,
            int cont_seq) {
        if (result == null) {
            throw new NullPointerException("Null result");
        }
        this.result = result;
        if (retCode == null) {
            throw new NullPointerException("Null retCode");
        }
        this.retCode = retCode;
        if (retMsg == null) {
            throw new NullPointerException("Null retMsg");
        }
        this.retMsg = retMsg;
        this.cont_seq = cont_seq;
    }

    @Override
    public Content result() {
        return result;
    }

    @Override
    public String retCode() {
        return retCode;
    }

    @Override
    public String retMsg() {
        return retMsg;
    }

    @Override
    public int cont_seq() {
        return cont_seq;
    }

    @Override
    public String toString() {
        return "ContentResponse{"
                + "result=" + result + ", "
                + "retCode=" + retCode + ", "
                + "retMsg=" + retMsg + ", "
                + "cont_seq=" + cont_seq
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ContentResponse through its accessors, using == for the primitive
        // cont_seq.
        if (o instanceof ContentResponse) {
            ContentResponse that = (ContentResponse) o;
            return result.equals(that.result())
                    && retCode.equals(that.retCode())
                    && retMsg.equals(that.retMsg())
                    && cont_seq == that.cont_seq();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme over the fields in declaration order,
        // with cont_seq XORed in directly as its own hash.
        int h = 1;
        h *= 1000003;
        h ^= result.hashCode();
        h *= 1000003;
        h ^= retCode.hashCode();
        h *= 1000003;
        h ^= retMsg.hashCode();
        h *= 1000003;
        h ^= cont_seq;
        return h;
    }

    @Override
    public ContentResponse.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Bits 0 to 3 in set$ record calls to result, retCode, retMsg and cont_seq. cont_seq needs its
     * bit because its default of 0 cannot be told apart from an explicitly set 0.
     */
    static final class Builder extends ContentResponse.Builder {
        private final BitSet set$ = new BitSet();
        private Content result;
        private String retCode;
        private String retMsg;
        private int cont_seq;

        Builder() {
        }

        Builder(ContentResponse source) {
            result(source.result());
            retCode(source.retCode());
            retMsg(source.retMsg());
            cont_seq(source.cont_seq());
        }

        @Override
        public ContentResponse.Builder result(Content result) {
            this.result = result;
            set$.set(0);
            return this;
        }

        @Override
        public ContentResponse.Builder retCode(String retCode) {
            this.retCode = retCode;
            set$.set(1);
            return this;
        }

        @Override
        public ContentResponse.Builder retMsg(String retMsg) {
            this.retMsg = retMsg;
            set$.set(2);
            return this;
        }

        @Override
        public ContentResponse.Builder cont_seq(int cont_seq) {
            this.cont_seq = cont_seq;
            set$.set(3);
            return this;
        }

        @Override
        public ContentResponse build() {
            // Example: if only result and cont_seq were set, bits 1 and 2 are clear and the
            // message is "Missing required properties: retCode retMsg".
            if (set$.cardinality() < 4) {
                String[] fields = new String[4];
                fields[0] = "result";
                fields[1] = "retCode";
                fields[2] = "retMsg";
                fields[3] = "cont_seq";
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 4; i++) {
                    if (!set$.get(i)) {
                        builder.append(' ').append(fields[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcel_ContentResponse(result, retCode, retMsg, cont_seq);
        }
    }

    /**
     * The fourth value comes back as the boxed Integer that writeToParcel wrote and is unboxed
     * into the int parameter. A null at that position would throw a NullPointerException during
     * unboxing.
     */
    private AutoParcel_ContentResponse(Parcel in) {
        this(
                (Content) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (Integer) in.readValue(CL));
    }

    /**
     * writeValue receives cont_seq boxed, which is why the Parcel constructor casts it back
     * through Integer.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result());
        dest.writeValue(retCode());
        dest.writeValue(retMsg());
        dest.writeValue(cont_seq());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
