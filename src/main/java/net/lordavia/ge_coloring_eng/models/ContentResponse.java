package net.lordavia.ge_coloring_eng.models;

import android.os.Parcelable;

/**
 * The server's answer about one content.
 * The value class is AutoParcel_ContentResponse, which is also what Gson reads this type as.
 */
public abstract class ContentResponse implements Parcelable {

    public abstract Content result();

    public abstract String retCode();

    public abstract String retMsg();

    public abstract int cont_seq();

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder result(Content result);

        public abstract Builder retCode(String retCode);

        public abstract Builder retMsg(String retMsg);

        public abstract Builder cont_seq(int cont_seq);

        public abstract ContentResponse build();
    }
}
