/*
 * Hosts the main tabbed screen: a non-swipeable pager whose page is picked by five bottom buttons
 * or by integer codes from RxUpdateEvent, with each pick also swapping button images and the title
 * area. onCreate injects preferences, checks phone-state permission so a device UUID can be stored
 * once, creates a paused looping background track and builds the pager. After a 2.5 second delay
 * it hides the loading view and fetches popups, each opening a PopupActivity. movePage carries a
 * request from onNewIntent to onResume to jump to the More Apps tab. Music starts in
 * onStart/onResume and is rewound and paused in onPause, onStop and onDestroy.
 */
package net.lordavia.ge_coloring_eng.view.ui.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.messaging.FirebaseMessaging;
import com.skydoves.preferenceroom.InjectPreference;

import io.reactivex.Notification;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.UUID;

import javax.inject.Inject;

import net.lordavia.ge_coloring_eng.ColoringApplication;
import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.StartActivity;
import net.lordavia.ge_coloring_eng.api.AppClient;
import net.lordavia.ge_coloring_eng.compose.BaseActivity;
import net.lordavia.ge_coloring_eng.compose.exceptions.ApiException;
import net.lordavia.ge_coloring_eng.compose.operators.Transformers;
import net.lordavia.ge_coloring_eng.compose.qualifiers.RequirePresenter;
import net.lordavia.ge_coloring_eng.consts.EndPoints;
import net.lordavia.ge_coloring_eng.event.RxUpdateEvent;
import net.lordavia.ge_coloring_eng.models.PopupInfo;
import net.lordavia.ge_coloring_eng.models.PopupInfoResponse;
import net.lordavia.ge_coloring_eng.preference.PreferenceComponent_AppPrefsComponent;
import net.lordavia.ge_coloring_eng.preference.Preference_AppPrefsEntity;
import net.lordavia.ge_coloring_eng.utils.sound.SEUtils;
import net.lordavia.ge_coloring_eng.view.adapter.viewpager.HomeActivityPagerAdapter;
import net.lordavia.ge_coloring_eng.view.custom.NonSwipeableViewPager;
import net.lordavia.ge_coloring_eng.view.ui.home.fragment.StoreFragment;
import net.lordavia.ge_coloring_eng.view.ui.popup.PopupActivity;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import timber.log.Timber;

@RequirePresenter(HomePresenter.class)
@RuntimePermissions
public class HomeActivity extends BaseActivity<HomePresenter, HomeActivityView> implements HomeActivityView {

    /**
     * Filled by the component inject call at the end of initializeUI; fetchPopupInfo reads it, so
     * that call must stay ahead of any showPopupView.
     */
    @Inject
    public AppClient appClient;

    @InjectPreference
    public Preference_AppPrefsEntity entity;

    @BindView(R.id.layoutTopBtns) protected LinearLayout layoutTopBtns;
    @BindView(R.id.btnHome) protected ImageButton btnHome;
    @BindView(R.id.btnMoreApps) protected ImageButton btnMoreApps;
    @BindView(R.id.btnStore) protected ImageButton btnStore;
    @BindView(R.id.btnCoupon) protected ImageButton btnCoupon;
    @BindView(R.id.btnNotice) protected ImageButton btnNotice;

    @BindView(R.id.main_loading) protected LinearLayout main_loading;
    @BindView(R.id.layout_title) protected RelativeLayout layoutTitle;
    @BindView(R.id.image_title) protected ImageView imgTitle;
    @BindView(R.id.image_top) protected ImageView imgTop;

    @BindView(R.id.viewPager) protected NonSwipeableViewPager viewPager;
    private HomeActivityPagerAdapter adapter;

    /**
     * "Y", taken from the "moreapps" extra in onNewIntent, asks onResume to open the More Apps
     * tab; null or "N" means no jump, and every tab button sets "N".
     */
    String movePage;
    private MediaPlayer mediaPlayer;

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) { }
        @Override
        public void onPageSelected(int i) {
            if(i == 0){
                // The reload happens only when the content fragment has flagged it, and the flag
                // is cleared after the grid is refilled, so later visits to page 0 skip it.
                if(adapter.contentFragment.isNeedReload()) {
                    Log.d("WTFWTF", "DATA RELOAD!");
                    adapter.contentFragment.initGridViewData();
                    adapter.contentFragment.adapter.notifyDataSetChanged();
                    adapter.contentFragment.setNeedReload(false);
                }
                // The top button row is hidden on page 0 only; initializeUI hides it at start to
                // match the first page.
                layoutTopBtns.setVisibility(View.GONE);
            }else {
                layoutTopBtns.setVisibility(View.VISIBLE);
            }
        }
        @Override
        public void onPageScrollStateChanged(int i) { }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No fragment is restored: the pages get their entity and activity only from the adapter
        // that initializeUI builds.
        super.onCreate(null);
        setContentView(R.layout.activity_home);
        PreferenceComponent_AppPrefsComponent.getInstance().inject(this);
        // Must come after the preference injection above, because initializeUUID reads entity.
        // With permission already granted it runs at once; otherwise it runs later from
        // onRequestPermissionsResult.
        HomeActivityPermissionsDispatcher.initializeUUIDWithPermissionCheck(this);

        initBaseView(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        FirebaseMessaging.getInstance().subscribeToTopic("ge_coloring_eng");

        initSound();
        // The player starts paused; playback begins when onStart and onResume call
        // toggleBGM(true).
        toggleBGM(false);

        initializeUI();
        // Runs after initializeUI because the delayed task re-enables the pager that initializeUI
        // makes unclickable.
        onDelayLoading();
    }

    @Override
    protected void initBaseView(HomeActivityView view) {
        super.initBaseView(view);
    }

    @Override
    public void onDelayLoading() {
        // After 2500 ms this enables pager clicks, hides the loading overlay, fetches popups, and
        // rewinds and pauses the music if it is playing.
        new Handler().postDelayed(() -> {
            viewPager.setClickable(true);
            main_loading.setVisibility(View.GONE);
            showPopupView();
            toggleBGM(false);
        }, 2500);
    }

    @Override
    public void initializeUI() {
        adapter = new HomeActivityPagerAdapter(getSupportFragmentManager(), entity, this);

        viewPager.setAdapter(adapter);
        // A limit of 5 keeps the other pages alive, so jumping between tabs does not rebuild their
        // fragments.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        layoutTopBtns.setVisibility(View.GONE);

        // Event codes 0..4 click the matching bottom button. Other codes are ignored. Each button
        // is null-checked before use. The subscription ends when this activity is destroyed.
        RxUpdateEvent.getInstance()
                .getObservable()
                .compose(bindToLifecycle())
                .subscribe(i ->{
                    switch (i){
                        case 0:
                            if(btnHome != null) btnHome.performClick();
                            break;
                        case 1:
                            if(btnMoreApps != null) btnMoreApps.performClick();
                            break;
                        case 2:
                            if(btnStore != null) btnStore.performClick();
                            break;
                        case 3:
                            if(btnCoupon != null) btnCoupon.performClick();
                            break;
                        case 4:
                            if(btnNotice != null) btnNotice.performClick();
                            break;
                    }
                });

        // Sets appClient here, well before the delayed popup fetch needs it.
        ColoringApplication.getComponent().inject(this);

        // Clicks stay off until onDelayLoading's callback turns them back on.
        viewPager.setClickable(false);
    }

    @Override
    public void showPopupView() {
        fetchPopupInfo();
    }

    private void fetchPopupInfo(){
        // just(0).switchMap defers the request until something subscribes. materialize wraps
        // success and failure as Notification items, so an error arrives as a value rather than
        // ending the stream. share lets the two branches below hang off one upstream.
        Observable<Notification<PopupInfoResponse>> popupInfoResponseObservable
                = Observable.just(0)
                .switchMap(i -> appClient.fetchPopupInfo(EndPoints.PACKAGE).materialize())
                .share();

        popupInfoResponseObservable
                .compose(bindToLifecycle())
                .compose(Transformers.values())
                .ofType(PopupInfoResponse.class)
                .subscribe(this::getResponse);

        // Only ApiException failures reach the user, as a toast of the server's retMsg; any other
        // error is dropped by ofType.
        popupInfoResponseObservable
                .compose(bindToLifecycle())
                .compose(Transformers.errors())
                .ofType(ApiException.class)
                .subscribe(exception -> Toast.makeText(this, exception.errorResponse().retMsg(), Toast.LENGTH_SHORT).show());

    }

    private void getResponse(PopupInfoResponse response) {
        ArrayList<PopupInfo> popupInfos = response.result();

        // The list is reversed in place before the activities are started. For [A, B, C] the start
        // order is C, B, A, so A, the first item, ends up on top.
        Collections.reverse(popupInfos);

        for(PopupInfo popupInfo : popupInfos){
            Intent intent = new Intent(this, PopupActivity.class);
            // Concatenating with "" turns each value into a String; a null becomes the text
            // "null".
            intent.putExtra("FILESEQ", popupInfo.imgfileSeq() + "");
            intent.putExtra("LINKURL", popupInfo.linkUrl() + "");
            startActivity(intent);
        }

    }

    /**
     * Each tab handler plays the menu sound, marks only its own button as pressed, sets the top
     * image, title image and title colour for its tab, clears movePage and jumps to its page
     * without animation. Home shows the top background with no title image and a transparent title
     * band.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick(R.id.btnHome)
    public void onHomeButtonClick(View view) {
        SEUtils.playSE(getApplicationContext(), R.raw.se_menubutton);

        btnHome.setImageResource(R.drawable.btn_home_pressed);
        btnMoreApps.setImageResource(R.drawable.btn_moreapp_default);
        btnStore.setImageResource(R.drawable.btn_shop_default);
        btnCoupon.setImageResource(R.drawable.btn_coupon_default);
        btnNotice.setImageResource(R.drawable.btn_notice_default);

        imgTop.setImageDrawable(getResources().getDrawable(R.drawable.background_top));
        imgTitle.setImageDrawable(null);
        layoutTitle.setBackgroundColor(Color.TRANSPARENT);

        // Clearing movePage stops a pending More Apps jump from overriding this choice on the next
        // onResume.
        movePage = "N";
        viewPager.setCurrentItem(0, false);
    }

    @OnClick(R.id.btnMoreApps)
    public void onMoreAppsButtonClick(View view) {
        SEUtils.playSE(getApplicationContext(), R.raw.se_menubutton);

        btnHome.setImageResource(R.drawable.btn_home_default);
        btnMoreApps.setImageResource(R.drawable.btn_moreapp_pressed);
        btnStore.setImageResource(R.drawable.btn_shop_default);
        btnCoupon.setImageResource(R.drawable.btn_coupon_default);
        btnNotice.setImageResource(R.drawable.btn_notice_default);

        imgTop.setImageDrawable(null);
        imgTitle.setImageDrawable(getResources().getDrawable(R.drawable.moreapps));
        layoutTitle.setBackgroundColor(getResources().getColor(R.color.titleColor));

        movePage = "N";
        viewPager.setCurrentItem(1, false);
    }

    @OnClick(R.id.btnStore)
    public void onStoreButtonClick(View view) {
        SEUtils.playSE(getApplicationContext(), R.raw.se_menubutton);

        btnHome.setImageResource(R.drawable.btn_home_default);
        btnMoreApps.setImageResource(R.drawable.btn_moreapp_default);
        btnStore.setImageResource(R.drawable.btn_shop_pressed);
        btnCoupon.setImageResource(R.drawable.btn_coupon_default);
        btnNotice.setImageResource(R.drawable.btn_notice_default);

        imgTop.setImageDrawable(getResources().getDrawable(R.drawable.background_top));
        imgTitle.setImageDrawable(null);
        // The store tab keeps the top background and uses its own title colour instead of a title
        // image.
        layoutTitle.setBackgroundColor(getResources().getColor(R.color.shopTitleColor));

        movePage = "N";
        viewPager.setCurrentItem(2, false);
    }

    @OnClick(R.id.btnCoupon)
    public void onCouponButtonClick(View view) {
        SEUtils.playSE(getApplicationContext(), R.raw.se_menubutton);

        btnHome.setImageResource(R.drawable.btn_home_default);
        btnMoreApps.setImageResource(R.drawable.btn_moreapp_default);
        btnStore.setImageResource(R.drawable.btn_shop_default);
        btnCoupon.setImageResource(R.drawable.btn_coupon_pressed);
        btnNotice.setImageResource(R.drawable.btn_notice_default);

        imgTop.setImageDrawable(null);
        imgTitle.setImageDrawable(getResources().getDrawable(R.drawable.coupon));
        layoutTitle.setBackgroundColor(getResources().getColor(R.color.titleColor));

        movePage = "N";
        viewPager.setCurrentItem(3, false);
    }

    @OnClick(R.id.btnNotice)
    public void onNoticeButtonClick(View view) {
        SEUtils.playSE(getApplicationContext(), R.raw.se_menubutton);

        btnHome.setImageResource(R.drawable.btn_home_default);
        btnMoreApps.setImageResource(R.drawable.btn_moreapp_default);
        btnStore.setImageResource(R.drawable.btn_shop_default);
        btnCoupon.setImageResource(R.drawable.btn_coupon_default);
        btnNotice.setImageResource(R.drawable.btn_notice_pressed);

        imgTop.setImageDrawable(null);
        imgTitle.setImageDrawable(getResources().getDrawable(R.drawable.notice));
        layoutTitle.setBackgroundColor(getResources().getColor(R.color.titleColor));

        movePage = "N";
        // The notice tab selects page index 5, not 4.
        viewPager.setCurrentItem(5, false);
    }

    /**
     * doStart true starts only a paused player. False rewinds to 0 and pauses only a playing one,
     * so the next start plays from the beginning. With no player it does nothing.
     */
    public void toggleBGM(boolean doStart) {
        if (mediaPlayer != null) {
            if (doStart) {
                if (!mediaPlayer.isPlaying())
                    mediaPlayer.start();
            } else {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(0);
                    mediaPlayer.pause();
                }
            }
        }
    }

    /**
     * When movePage is "Y", this selects the More Apps tab the same way its button does, and sets
     * movePage back to "N".
     */
    @Override
    protected void onResume() {
        super.onResume();
        toggleBGM(true);
        Log.e("onResume", "onResume");
        Log.e("movePage", "onResume :: " + movePage);
        // getStringExtra gives null when the extra is absent, and movePage is also null until a
        // new intent arrives.
        if(movePage != null)
        {
            if(movePage.equals("Y"))
            {
                SEUtils.playSE(getApplicationContext(), R.raw.se_menubutton);

                btnHome.setImageResource(R.drawable.btn_home_default);
                btnMoreApps.setImageResource(R.drawable.btn_moreapp_pressed);
                btnStore.setImageResource(R.drawable.btn_shop_default);
                btnCoupon.setImageResource(R.drawable.btn_coupon_default);
                btnNotice.setImageResource(R.drawable.btn_notice_default);

                imgTop.setImageDrawable(null);
                imgTitle.setImageDrawable(getResources().getDrawable(R.drawable.moreapps));
                layoutTitle.setBackgroundColor(getResources().getColor(R.color.titleColor));

                viewPager.setCurrentItem(1, false);
                movePage = "N";
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. movePage is only stored here;
        // onResume, which follows when the activity comes back to the front, acts on it.
        setIntent(intent);
        movePage = intent.getStringExtra("moreapps");
    }

    @Override
    protected void onStart() {
        super.onStart();
        toggleBGM(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        toggleBGM(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        toggleBGM(false);
        mediaPlayer.release();
        // onDelayLoading's callback may still come and calls toggleBGM, which skips a null player.
        mediaPlayer = null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        toggleBGM(false);
    }

    @Override
    public void onBackPressed() {
        // Cancel has no listener and only closes the dialog. The confirm button kills this process
        // at once instead of finishing the activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("알림");
        builder.setMessage("앱을 종료하시겠습니까?");
        builder.setNegativeButton("취소", null);
        builder.setPositiveButton("종료", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        builder.show();
    }

    private void initSound(){
        // The guard creates the player only once. It plays at volume 0.6 on both channels and
        // loops until toggleBGM pauses it.
        if(mediaPlayer == null)
        {
            mediaPlayer = MediaPlayer.create(this, R.raw.bgm_list);
            mediaPlayer.setVolume(0.6F, 0.6F);
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(MediaPlayer::pause);
        }
    }

    @NeedsPermission({Manifest.permission.READ_PHONE_STATE})
    public void initializeUUID() {
        // Runs only while the stored UUID is empty, so the value is generated once and kept in
        // preferences on later launches.
        if (entity.getUuid().equals("")) {
            String uuid = GetDevicesUUID(this);
            entity.putUuid(uuid);
            Timber.d("initialized UUID : %s", uuid);
        }
    }
    @OnShowRationale({Manifest.permission.READ_PHONE_STATE})
    void showRationale(final PermissionRequest request) {
        // "Yes" calls proceed, which shows the system permission dialog. "No" calls cancel, which
        // reaches permissionDenied and closes the activity.
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_read_state)
                .setPositiveButton("예", (dialog, button) -> request.proceed())
                .setNegativeButton("아니오", (dialog, button) -> request.cancel())
                .show();
    }
    @OnPermissionDenied({Manifest.permission.READ_PHONE_STATE})
    void permissionDenied() {
        Toast.makeText(this, R.string.permission_read_state_denied, Toast.LENGTH_SHORT).show();
        finish();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher matches the request code and calls either initializeUUID or
        // permissionDenied.
        HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    private String GetDevicesUUID(Context mContext) {
        try {
            final TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            // Prefixing "" turns a null device ID or SIM serial into the text "null" rather than
            // failing.
            final String tmDevice = "" + tm.getDeviceId();
            final String tmSerial = "" + tm.getSimSerialNumber();
            final String androidId = "" + android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            // The high 64 bits are the ANDROID_ID hash. The low 64 bits put the device-ID hash in
            // the upper 32 bits, OR'ed with the serial hash; a negative serial hash is
            // sign-extended and fills that upper half with ones.
            UUID deviceUuid = new UUID(androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());
            return deviceUuid.toString();
        } catch (SecurityException e) {
            e.printStackTrace();
            // Without permission, the UUID is replaced by a fixed prefix plus a random number from
            // 0 to 999999.
            return "lordavia"+new Random().nextInt(1000000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This flag is set for every result, before anything else handles it.
        StartActivity.insertBillingData = 1;
        // The store fragment's handler gets the result first. Only when it does not consume it
        // does super run, and result code 300 then opens the store tab.
        if (!StoreFragment.bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);

            if(resultCode == 300){
                btnStore.performClick();
            }
        }
    }
}
