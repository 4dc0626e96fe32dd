package net.lordavia.ge_coloring_eng.api;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import net.lordavia.ge_coloring_eng.compose.exceptions.ApiException;
import net.lordavia.ge_coloring_eng.models.ContentListResponse;
import net.lordavia.ge_coloring_eng.models.ErrorResponse;
import net.lordavia.ge_coloring_eng.models.PopupInfoResponse;

import retrofit2.HttpException;

/**
 * Calls the server on the io scheduler and delivers on the main thread. A failed call whose body
 * is the server's error JSON arrives as an ApiException carrying that body.
 */
public class AppClient {
    private final AppService appService;
    private final Gson gson;

    public AppClient(AppService appService, Gson gson) {
        this.appService = appService;
        this.gson = gson;
    }

    public Observable<ContentListResponse> fetchContentList(String packNm, String osType, String uuid, String userId) {
        return request(appService.fetchContentList(packNm, osType, uuid, userId));
    }

    public Observable<PopupInfoResponse> fetchPopupInfo(String packNm) {
        return request(appService.fetchPopupInfo(packNm));
    }

    private <T> Observable<T> request(Observable<T> call) {
        return call
                .onErrorResumeNext((Throwable error) -> Observable.error(toApiException(error)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Any other failure, or an error body that is not the server's JSON, passes on unchanged.
     */
    private Throwable toApiException(Throwable error) {
        if (!(error instanceof HttpException)) {
            return error;
        }
        try {
            ErrorResponse errorResponse = gson.fromJson(
                    ((HttpException) error).response().errorBody().string(), ErrorResponse.class);
            return errorResponse == null ? error : new ApiException(errorResponse);
        } catch (IOException | JsonParseException e) {
            return error;
        }
    }
}
