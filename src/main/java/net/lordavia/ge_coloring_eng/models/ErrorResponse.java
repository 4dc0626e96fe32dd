package net.lordavia.ge_coloring_eng.models;

import android.os.Parcelable;

/**
 * The body of a failed server call.
 * The value class is AutoParcel_ErrorResponse, which is also what Gson reads this type as.
 */
public abstract class ErrorResponse implements Parcelable {

    public abstract String retCode();

    public abstract String packNm();

    public abstract String retMsg();

    public abstract static class Builder {
        public abstract Builder retCode(String retCode);

        public abstract Builder packNm(String packNm);

        public abstract Builder retMsg(String retMsg);

        public abstract ErrorResponse build();
    }
}
