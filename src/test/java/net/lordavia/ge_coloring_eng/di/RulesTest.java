/*
 * Checks rules of the app's parts as AppModule wires them: how AppClient classifies failures
 * against the stub server, how Transformers split materialized notifications, how Gson reads the
 * response models and how a Content survives a Parcel, and how ColoringView drops a tiny move. The
 * client tests need HostTest's running server and its waitFor, which pumps the main looper while
 * requests are answered.
 */
package net.lordavia.ge_coloring_eng.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Parcel;

import com.google.gson.Gson;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import net.lordavia.ge_coloring_eng.HostTest;
import net.lordavia.ge_coloring_eng.api.AppClient;
import net.lordavia.ge_coloring_eng.api.AppService;
import net.lordavia.ge_coloring_eng.compose.exceptions.ApiException;
import net.lordavia.ge_coloring_eng.compose.operators.Transformers;
import net.lordavia.ge_coloring_eng.consts.EndPoints;
import net.lordavia.ge_coloring_eng.models.Content;
import net.lordavia.ge_coloring_eng.models.ContentListResponse;
import net.lordavia.ge_coloring_eng.models.PopupInfoResponse;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColoringView;

import retrofit2.HttpException;
import retrofit2.Retrofit;

import stubserver.StubServer;

public class RulesTest extends HostTest {
    /**
     * Gson and Retrofit come from the same provider methods the app uses, so these tests read JSON
     * and build calls exactly as it does.
     */
    private final AppModule module = new AppModule();
    private final Gson gson = module.provideGson();
    private final Retrofit retrofit = module.provideRetrofit(
            module.provideOkHttpClient(module.provideHttpLoggingInterceptor()), gson);

    /**
     * Subscribes, then pumps the main looper until an error arrives and returns the first one. A
     * call that completes without error ends in waitFor's 10 s timeout, so the test fails either
     * way.
     */
    private static <T> Throwable failure(Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = call.test();
        waitFor(() -> observer.errorCount() > 0);
        return observer.errors().get(0);
    }

    @Test
    public void onlyTheServersErrorBodyBecomesAnApiException() throws Exception {
        AppClient client = module.provideAppClient(module.provideAppService(retrofit), gson);
        // The server answers an unknown package with an error body, and the cast doubles as the
        // check that AppClient turned it into an ApiException.
        Throwable unknownPackage = failure(client.fetchPopupInfo("org.example.unknown"));
        assertEquals("Unknown package: org.example.unknown", ((ApiException) unknownPackage).errorResponse().retMsg());

        // With the base URL moved under image/, the same endpoint path draws a 404. The cast
        // checks that this stays a plain HttpException and is not made into an ApiException.
        AppService elsewhere = retrofit.newBuilder().baseUrl(EndPoints.SERVER + "image/").build().create(AppService.class);
        Throwable notJson = failure(new AppClient(elsewhere, gson).fetchPopupInfo(EndPoints.PACKAGE));
        assertEquals(404, ((HttpException) notJson).code());

        // With no server listening, the call fails at the connection, before any HTTP status
        // exists. The restart leaves a running server in the field for stopHost to stop.
        server.stop();
        assertTrue(failure(client.fetchPopupInfo(EndPoints.PACKAGE)) instanceof IOException);
        server = StubServer.start();
    }

    @Test
    public void transformersSplitValuesFromErrors() {
        IllegalStateException error = new IllegalStateException("failed");
        Observable<Notification<String>> materialized = Observable.just(
                Notification.createOnNext("a"), Notification.<String>createOnError(error),
                Notification.createOnNext("b"), Notification.<String>createOnComplete());

        // values emits only the onNext payloads, so the error in the middle does not end the
        // stream and "b" still follows.
        materialized.compose(Transformers.values()).test().assertValues("a", "b");
        // errors emits the Throwable itself as an ordinary value.
        materialized.compose(Transformers.<String>errors()).test().assertValues(error);
    }

    @Test
    public void gsonReadsTheAbstractModelsAndAContentSurvivesAParcel() {
        ContentListResponse response = gson.fromJson("{\"retCode\": \"0000\", \"allInOneCode\": \"0001\", \"result\": ["
                + "{\"contSeq\": 7, \"contId\": \"D001\", \"contType\": \"D\", \"contFile2Seq\": \"103\", \"lockFl\": \"N\"}]}",
                ContentListResponse.class);
        PopupInfoResponse popups = gson.fromJson(
                "{\"result\": [{\"imgfileSeq\": 201, \"linkUrl\": \"moreapps\"}]}", PopupInfoResponse.class);

        assertEquals("0001", response.allInOneCode());
        Content content = response.result().get(0);
        assertEquals(Arrays.asList(7, "D001", "D", "103", "N"),
                Arrays.asList(content.contSeq(), content.contId(), content.contType(), content.contFile2Seq(), content.lockFl()));
        assertEquals(201, popups.result().get(0).imgfileSeq());

        // writeParcelable stores the class name, so readParcelable needs Content's class loader.
        // The final check relies on Content's equals.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(content, 0);
        parcel.setDataPosition(0);
        Content read = parcel.readParcelable(Content.class.getClassLoader());
        parcel.recycle();
        assertEquals(content, read);
    }

    @Test
    public void aMoveWithinTheTouchToleranceIsDropped() {
        // The dot reaches x = 120 and the checked pixel is at 122. An accepted move of 3 would
        // carry the round end to 123 and paint it, so white proves the move was dropped. A move of
        // 4 passes the tolerance and paints it.
        assertEquals(Color.WHITE, strokeEnd(3));
        assertNotEquals(Color.WHITE, strokeEnd(4));
    }

    /** The pixel just past a round 40 px dot at (100, 100), after a move of dx. */
    private static int strokeEnd(int dx) {
        ColoringView view = new ColoringView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 200, 200);
        view.touchStart(100, 100);
        view.touchMove(100 + dx, 100);
        view.touchUp();
        return view.getBitmap().getPixel(122, 100);
    }
}
