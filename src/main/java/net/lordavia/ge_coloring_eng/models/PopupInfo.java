package net.lordavia.ge_coloring_eng.models;

import android.os.Parcelable;

/**
 * One popup the server announces.
 * The value class is AutoParcel_PopupInfo, which is also what Gson reads this type as.
 */
public abstract class PopupInfo implements Parcelable {

    public abstract String popupTitle();

    public abstract int imgfileSeq();

    public abstract String linkUrl();

    public abstract String showStartDt();

    public abstract String showEndDt();

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder popupTitle(String popupTitle);

        public abstract Builder imgfileSeq(int imgfileSeq);

        public abstract Builder linkUrl(String linkUrl);

        public abstract Builder showStartDt(String showStartDt);

        public abstract Builder showEndDt(String showEndDt);

        public abstract PopupInfo build();
    }
}
