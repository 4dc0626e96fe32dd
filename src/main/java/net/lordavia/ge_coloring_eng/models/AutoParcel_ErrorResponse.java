/*
 * Immutable value for an error reply carrying a return code, a pack name and a message, any of
 * which may be null. Unlike the content responses, the constructor performs no null checks and the
 * builder's setters do not record anything in set$. build therefore constructs an instance from
 * whatever fields were set and leaves the rest null. Parcel writing and reading keep the same
 * three-field order.
 */
package net.lordavia.ge_coloring_eng.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.annotations.Nullable;

import java.util.BitSet;

final class AutoParcel_ErrorResponse extends ErrorResponse {
    public static final Parcelable.Creator<AutoParcel_ErrorResponse> CREATOR = new Parcelable.Creator<AutoParcel_ErrorResponse>() {
        @Override
        public AutoParcel_ErrorResponse createFromParcel(Parcel in) {
            return new AutoParcel_ErrorResponse(in);
        }

        @Override
        public AutoParcel_ErrorResponse[] newArray(int size) {
            return new AutoParcel_ErrorResponse[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_ErrorResponse.class.getClassLoader();

    private final String retCode;
    private final String packNm;
    private final String retMsg;

    /**
     * Stores the values as given, nulls included.
     */
    private AutoParcel_ErrorResponse(String retCode,
                                     String packNm,
                                     String retMsg) {
        this.retCode = retCode;
        this.packNm = packNm;
        this.retMsg = retMsg;
    }

    @Override
    @Nullable
    public String retCode() {
        return retCode;
    }

    @Override
    @Nullable
    public String packNm() {
        return packNm;
    }

    @Override
    @Nullable
    public String retMsg() {
        return retMsg;
    }

    @Override
    public String toString() {
        return "ErrorResponse{"
                + "retCode=" + retCode + ", "
                + "packNm=" + packNm + ", "
                + "retMsg=" + retMsg
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ErrorResponse) {
            ErrorResponse that = (ErrorResponse) o;
            // Each field is compared null-safely: two nulls match, and a null on only one side
            // makes the result false.
            return (retCode == null ? that.retCode() == null : retCode.equals(that.retCode()))
                    && (packNm == null ? that.packNm() == null : packNm.equals(that.packNm()))
                    && (retMsg == null ? that.retMsg() == null : retMsg.equals(that.retMsg()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so an instance with all three fields null hashes to 1000003
        // cubed, wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= (retCode == null) ? 0 : retCode.hashCode();
        h *= 1000003;
        h ^= (packNm == null) ? 0 : packNm.hashCode();
        h *= 1000003;
        h ^= (retMsg == null) ? 0 : retMsg.hashCode();
        return h;
    }

    static final class Builder extends ErrorResponse.Builder {
        private final BitSet set$ = new BitSet();
        private String retCode;
        private String packNm;
        private String retMsg;

        Builder() {
        }

        /**
         * Copies the three values from any ErrorResponse through the setters, nulls included.
         */
        Builder(ErrorResponse source) {
            retCode(source.retCode());
            packNm(source.packNm());
            retMsg(source.retMsg());
        }

        @Override
        public ErrorResponse.Builder retCode(@Nullable String retCode) {
            this.retCode = retCode;
            return this;
        }

        @Override
        public ErrorResponse.Builder packNm(@Nullable String packNm) {
            this.packNm = packNm;
            return this;
        }

        @Override
        public ErrorResponse.Builder retMsg(@Nullable String retMsg) {
            this.retMsg = retMsg;
            return this;
        }

        @Override
        public ErrorResponse build() {
            if (set$.cardinality() < 0) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcel_ErrorResponse(retCode, packNm, retMsg);
        }
    }

    /**
     * Reads the three strings in the order writeToParcel writes them. Nulls pass through, because
     * writeValue records a null marker and readValue returns null for it.
     */
    private AutoParcel_ErrorResponse(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(retCode());
        dest.writeValue(packNm());
        dest.writeValue(retMsg());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
