/*
 * Immutable value describing a popup: a title, an int image sequence number, a link, and start and
 * end display strings. All string fields may be null and nothing is validated in the constructor
 * or the builder. An unset string therefore stays null and an unset imgfileSeq stays 0. Parcel
 * writing and reading keep the same five-field order, with imgfileSeq passing through a boxed
 * Integer.
 */
package net.lordavia.ge_coloring_eng.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.annotations.Nullable;

import java.util.BitSet;

final class AutoParcel_PopupInfo extends PopupInfo {
    public static final Parcelable.Creator<AutoParcel_PopupInfo> CREATOR
            = new Parcelable.Creator<AutoParcel_PopupInfo>() {
        @Override
        public AutoParcel_PopupInfo createFromParcel(Parcel in) {
            return new AutoParcel_PopupInfo(in);
        }

        @Override
        public AutoParcel_PopupInfo[] newArray(int size) {
            return new AutoParcel_PopupInfo[size];
        }
    };

    private static final ClassLoader CL = AutoParcel_PopupInfo.class.getClassLoader();

    private final String popupTitle;
    private final int imgfileSeq;
    private final String linkUrl;
    private final String showStartDt;
    private final String showEndDt;

    /**
     * Stores all five values as given, with no checks.
     */
    private AutoParcel_PopupInfo(
            String popupTitle,
            int imgfileSeq,
            String linkUrl,
            String showStartDt,
            String showEndDt) {
        this.popupTitle = popupTitle;
        this.imgfileSeq = imgfileSeq;
        this.linkUrl = linkUrl;
        this.showStartDt = showStartDt;
        this.showEndDt = showEndDt;
    }

    @Override
    @Nullable
    public String popupTitle() {
        return popupTitle;
    }

    @Override
    @Nullable
    public int imgfileSeq() {
        return imgfileSeq;
    }

    @Override
    @Nullable
    public String linkUrl() {
        return linkUrl;
    }

    @Override
    @Nullable
    public String showStartDt() {
        return showStartDt;
    }

    @Override
    @Nullable
    public String showEndDt() {
        return showEndDt;
    }

    @Override
    public String toString() {
        return "PopupInfo{"
                + "popupTitle=" + popupTitle + ", "
                + "imgfileSeq=" + imgfileSeq + ", "
                + "linkUrl=" + linkUrl + ", "
                + "showStartDt=" + showStartDt + ", "
                + "showEndDt=" + showEndDt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PopupInfo) {
            PopupInfo that = (PopupInfo) o;
            // Strings are compared null-safely, treating two nulls as equal, while imgfileSeq is
            // compared with ==. Any PopupInfo implementation can match, because the other side is
            // read through its accessors.
            return (popupTitle == null ? that.popupTitle() == null : popupTitle.equals(that.popupTitle()))
                    && imgfileSeq == that.imgfileSeq()
                    && (linkUrl == null ? that.linkUrl() == null : linkUrl.equals(that.linkUrl()))
                    && (showStartDt == null ? that.showStartDt() == null : showStartDt.equals(that.showStartDt()))
                    && (showEndDt == null ? that.showEndDt() == null : showEndDt.equals(that.showEndDt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field, using 0 for null strings and
        // imgfileSeq directly, so equal objects hash alike.
        int h = 1;
        h *= 1000003;
        h ^= (popupTitle == null) ? 0 : popupTitle.hashCode();
        h *= 1000003;
        h ^= imgfileSeq;
        h *= 1000003;
        h ^= (linkUrl == null) ? 0 : linkUrl.hashCode();
        h *= 1000003;
        h ^= (showStartDt == null) ? 0 : showStartDt.hashCode();
        h *= 1000003;
        h ^= (showEndDt == null) ? 0 : showEndDt.hashCode();
        return h;
    }

    @Override
    public PopupInfo.Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Holds the five values until build is called; its setters do not record anything in set$.
     */
    static final class Builder extends PopupInfo.Builder {
        private final BitSet set$ = new BitSet();
        private String popupTitle;
        private int imgfileSeq;
        private String linkUrl;
        private String showStartDt;
        private String showEndDt;

        Builder() {
        }

        /**
         * Copies every field from the source, so toBuilder followed by build gives an instance
         * equal to the original.
         */
        Builder(PopupInfo source) {
            popupTitle(source.popupTitle());
            imgfileSeq(source.imgfileSeq());
            linkUrl(source.linkUrl());
            showStartDt(source.showStartDt());
            showEndDt(source.showEndDt());
        }

        @Override
        public PopupInfo.Builder popupTitle(@Nullable String popupTitle) {
            this.popupTitle = popupTitle;
            return this;
        }

        @Override
        public PopupInfo.Builder imgfileSeq(@Nullable int imgfileSeq) {
            this.imgfileSeq = imgfileSeq;
            return this;
        }

        @Override
        public PopupInfo.Builder linkUrl(@Nullable String linkUrl) {
            this.linkUrl = linkUrl;
            return this;
        }

        @Override
        public PopupInfo.Builder showStartDt(@Nullable String showStartDt) {
            this.showStartDt = showStartDt;
            return this;
        }

        @Override
        public PopupInfo.Builder showEndDt(@Nullable String showEndDt) {
            this.showEndDt = showEndDt;
            return this;
        }

        /**
         * Builds from the current values. A Builder made with the no-argument constructor and
         * never set produces a PopupInfo with null strings and imgfileSeq 0.
         */
        @Override
        public PopupInfo build() {
            if (set$.cardinality() < 0) {
                StringBuilder builder = new StringBuilder();
                throw new IllegalStateException("Missing required properties:" + builder);
            }
            return new AutoParcel_PopupInfo(popupTitle, imgfileSeq, linkUrl, showStartDt, showEndDt);
        }
    }

    /**
     * The second value is cast to Integer and unboxed into imgfileSeq. writeToParcel always writes
     * it boxed from an int, so it is not null when the Parcel came from this class.
     */
    private AutoParcel_PopupInfo(Parcel in) {
        this(
                (String) in.readValue(CL),
                (Integer) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL));
    }

    /**
     * Order must match the Parcel constructor: title, image sequence, link, start, end.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(popupTitle());
        dest.writeValue(imgfileSeq());
        dest.writeValue(linkUrl());
        dest.writeValue(showStartDt());
        dest.writeValue(showEndDt());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
