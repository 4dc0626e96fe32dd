/*
 * Shows a popup image and opens a link when the image is tapped, with both driven by the FILESEQ
 * and LINKURL intent extras. onCreate injects the AppClient, binds the views, reads the extras,
 * starts the popup-info request and then wires the image click. One shared request stream feeds
 * two subscribers: a success branch that hides the progress bar and loads the image, and an error
 * branch that toasts an ApiException's message. Both subscriptions are bound to the activity
 * lifecycle.
 */
package net.lordavia.ge_coloring_eng.view.ui.popup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Notification;
import io.reactivex.Observable;

import javax.inject.Inject;

import net.lordavia.ge_coloring_eng.ColoringApplication;
import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.api.AppClient;
import net.lordavia.ge_coloring_eng.compose.exceptions.ApiException;
import net.lordavia.ge_coloring_eng.compose.operators.Transformers;
import net.lordavia.ge_coloring_eng.consts.EndPoints;
import net.lordavia.ge_coloring_eng.models.PopupInfoResponse;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;

public class PopupActivity extends RxActivity {


  @BindView(R.id.btn_cancel)
  protected ImageButton btn_cancel;
  @BindView(R.id.image_popup)
  protected ImageView image_popup;
  @BindView(R.id.popup_progressbar)
  protected ProgressBar progressBar;

  @Inject
  public AppClient appClient;

  private String linkUrl;
  private String fileseq;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    // Injection must come before fetchPopupInfo, which reads appClient, and ButterKnife.bind must
    // follow setContentView so the views exist.
    ColoringApplication.getComponent().inject(this);
    setContentView(R.layout.popup_view);
    ButterKnife.bind(this);

    Intent intent = getIntent();
    // Both extras are read before fetchPopupInfo and initializeUI because those methods use them.
    fileseq = intent.getStringExtra("FILESEQ");
    linkUrl = intent.getStringExtra("LINKURL");

    fetchPopupInfo();
    initializeUI();
  }

  private void initializeUI() {

    image_popup.setOnClickListener(view -> {

      // An empty link makes a tap do nothing; "moreapps" returns to HomeActivity, and anything
      // else is opened as a web address.
      if (!linkUrl.equals("")) {

        if (linkUrl.equals("moreapps")){
          Log.e("in ",":: " + linkUrl);

          Intent intent = new Intent(PopupActivity.this, HomeActivity.class);
          intent.putExtra("moreapps", "Y");
          // CLEAR_TOP with SINGLE_TOP brings back a HomeActivity already in the stack instead of
          // stacking a new one.
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
          startActivity(intent);

        }else {
          if (!linkUrl.startsWith("http")) {
            linkUrl = "http://" + linkUrl;
          }

          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
        }
      }
    });
  }

  private void fetchPopupInfo() {

    // materialize wraps the value or error as a Notification so an API failure does not end the
    // streams, and share() lets both subscriber chains below use one request.
    Observable<Notification<PopupInfoResponse>> popupInfoObservable = Observable.just(0)
            .switchMap(integer -> appClient.fetchPopupInfo(EndPoints.PACKAGE).materialize())
            .share();

    popupInfoObservable
            .compose(bindToLifecycle())
            .compose(Transformers.<PopupInfoResponse>values())
            .ofType(PopupInfoResponse.class)
            .subscribe(this::getResponse);

    // Only ApiException errors reach the toast; other error types are filtered out and show
    // nothing.
    popupInfoObservable
            .compose(bindToLifecycle())
            .compose(Transformers.<PopupInfoResponse>errors())
            .ofType(ApiException.class)
            .subscribe(e -> {
              Toast.makeText(this, e.errorResponse().retMsg(), Toast.LENGTH_SHORT).show();
            });

  }

  /**
   * Runs only on a successful response, so on an error the progress bar stays visible. The
   * response itself is not read, because the image URL is built from IMAGE_RESOURCE plus the
   * fileseq extra.
   */
  private void getResponse(PopupInfoResponse popupInfo) {

    progressBar.setVisibility(View.GONE);

    RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.white_bg);
    Glide.with(this)
            .asBitmap()
            .apply(requestOptions)
            .load(EndPoints.IMAGE_RESOURCE + fileseq)
            .into(image_popup);


  }

  @OnClick(R.id.btn_cancel)
  public void onClickCancel(View v) {
    finish();
  }
}
