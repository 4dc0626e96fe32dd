/*
 * Retrofit turns these two GET declarations into calls that each yield one response as an
 * Observable.
 */
package net.lordavia.ge_coloring_eng.api;

import io.reactivex.Observable;

import net.lordavia.ge_coloring_eng.models.ContentListResponse;
import net.lordavia.ge_coloring_eng.models.PopupInfoResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The server's API under EndPoints.API.
 */
public interface AppService {

    /**
     * The path is relative, so it resolves to EndPoints.API plus "contents"; a null argument drops
     * its query parameter.
     */
    @GET("contents")
    Observable<ContentListResponse> fetchContentList(
            @Query("packNm") String packNm,
            @Query("osType") String osType,
            @Query("uuid") String uuid,
            @Query("userId") String userId);

    @GET("popups")
    Observable<PopupInfoResponse> fetchPopupInfo(@Query("packNm") String packNm);
}
