/*
 * Describes one item of the content list through read-only accessors. Gson fills it from the
 * server's JSON, and it moves between screens as a Parcelable; HomeTest reads it back from the
 * "content" extra of the sketchbook intent. The type has no setters, so changing a field means
 * calling toBuilder, setting fields on the Builder and building a new object. Sequence numbers,
 * prices and file ids mix int and String types, and a type change here changes what Gson will
 * accept.
 */
package net.lordavia.ge_coloring_eng.models;

import android.os.Parcelable;

/**
 * One coloring content of the home grid.
 * The value class is AutoParcel_Content, which is also what Gson reads this type as.
 */
public abstract class Content implements Parcelable {

    public abstract int contSeq();

    public abstract String contId();

    public abstract String amountType();

    public abstract String amountTypeNm();

    public abstract String contType();

    public abstract String contTypeNm();

    public abstract String contTitle();

    public abstract int contImgFileSeq();

    public abstract int contFileSeq();

    /**
     * Unlike the other file sequence numbers this one is a String; the stub JSON in HomeTest sends
     * it quoted ("3"), while the others are bare numbers.
     */
    public abstract String contFile2Seq();

    public abstract int preShowFileSeq();

    public abstract int contPay();

    /**
     * The discount rate is text, while the prices around it are int.
     */
    public abstract String contDcRate();

    public abstract int contDcPay();

    public abstract String contPkgDesc();

    public abstract String contDcDtStart();

    public abstract String contDcDtEnd();

    public abstract String contMediaType();

    public abstract String contMediaTypeNm();

    public abstract String depContSeq();

    public abstract String amountUnit();

    public abstract String amountUnitNm();

    public abstract String currencyCd();

    public abstract String currencyCdNm();

    public abstract String couponUsedFl();

    public abstract String purchaseState();

    public abstract String purchaseToken();

    /**
     * A text flag; the stub data in HomeTest marks a locked content with "Y".
     */
    public abstract String lockFl();

    /**
     * Returns a Builder holding this object's values, for copies that differ in only a few fields.
     */
    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder contSeq(int contSeq);

        public abstract Builder contId(String contId);

        public abstract Builder amountType(String amountType);

        public abstract Builder amountTypeNm(String amountTypeNm);

        public abstract Builder contType(String contType);

        public abstract Builder contTypeNm(String contTypeNm);

        public abstract Builder contTitle(String contTitle);

        public abstract Builder contImgFileSeq(int contImgFileSeq);

        public abstract Builder contFileSeq(int contFileSeq);

        public abstract Builder contFile2Seq(String contFile2Seq);

        public abstract Builder preShowFileSeq(int preShowFileSeq);

        public abstract Builder contPay(int contPay);

        public abstract Builder contDcRate(String contDcRate);

        public abstract Builder contDcPay(int contDcPay);

        public abstract Builder contPkgDesc(String contPkgDesc);

        public abstract Builder contDcDtStart(String contDcDtStart);

        public abstract Builder contDcDtEnd(String contDcDtEnd);

        public abstract Builder contMediaType(String contMediaType);

        public abstract Builder contMediaTypeNm(String contMediaTypeNm);

        public abstract Builder depContSeq(String depContSeq);

        public abstract Builder amountUnit(String amountUnit);

        public abstract Builder amountUnitNm(String amountUnitNm);

        public abstract Builder currencyCd(String currencyCd);

        public abstract Builder currencyCdNm(String currencyCdNm);

        public abstract Builder couponUsedFl(String couponUsedFl);

        public abstract Builder purchaseState(String purchaseState);

        public abstract Builder purchaseToken(String purchaseToken);

        public abstract Builder lockFl(String lockFl);

        public abstract Content build();
    }
}
