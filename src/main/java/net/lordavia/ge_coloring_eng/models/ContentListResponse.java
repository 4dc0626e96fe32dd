/*
 * Carries one content-list reply: the list of contents plus the return code, message, package name
 * and the user's code strings, which UserData's setters take in. Like Content, it is read-only and
 * Parcelable, and it changes only through toBuilder and Builder.
 */
package net.lordavia.ge_coloring_eng.models;

import android.os.Parcelable;

import java.util.List;

/**
 * The server's content list with the user's codes.
 * The value class is AutoParcel_ContentListResponse, which is also what Gson reads this type as.
 */
public abstract class ContentListResponse implements Parcelable {

    /**
     * The grid contents; each entry is a full Content, not just an id.
     */
    public abstract List<Content> result();

    public abstract String retCode();

    public abstract String packNm();

    public abstract String retMsg();

    public abstract String allInOneCode();

    public abstract String contentsLimitCode();

    public abstract String optionLimitCode();

    public abstract String adFreeFl();

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder result(List<Content> result);

        public abstract Builder retCode(String retCode);

        public abstract Builder packNm(String packNm);

        public abstract Builder retMsg(String retMsg);

        public abstract Builder allInOneCode(String allInOneCode);

        public abstract Builder contentsLimitCode(String contentsLimitCode);

        public abstract Builder optionLimitCode(String optionLimitCode);

        public abstract Builder adFreeFl(String adFreeFl);

        public abstract ContentListResponse build();
    }
}
