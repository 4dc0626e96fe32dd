/*
 * Shows the home grid of content items, loads the content list from the server, and opens the
 * coloring screen or a purchase confirmation when an item is tapped. onAttach injects the API
 * client and starts the fetch, while onCreateView inflates the layout and creates the adapter that
 * the response handler fills. Each response rewrites the permission flags on the shared
 * StartActivity.userData, and onItemClicked later reads them to decide whether a locked item may
 * open. Results from the coloring screen resume background music on the owning HomeActivity and
 * refresh the grid.
 */
package net.lordavia.ge_coloring_eng.view.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Notification;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lordavia.ge_coloring_eng.ColoringApplication;
import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.StartActivity;
import net.lordavia.ge_coloring_eng.api.AppClient;
import net.lordavia.ge_coloring_eng.compose.exceptions.ApiException;
import net.lordavia.ge_coloring_eng.compose.operators.Transformers;
import net.lordavia.ge_coloring_eng.consts.EndPoints;
import net.lordavia.ge_coloring_eng.databinding.FragmentHomeBinding;
import net.lordavia.ge_coloring_eng.event.RxUpdateEvent;
import net.lordavia.ge_coloring_eng.models.Content;
import net.lordavia.ge_coloring_eng.models.ContentListResponse;
import net.lordavia.ge_coloring_eng.preference.Preference_AppPrefsEntity;
import net.lordavia.ge_coloring_eng.utils.helper.InAppHelper;
import net.lordavia.ge_coloring_eng.utils.helper.LoadingHelper;
import net.lordavia.ge_coloring_eng.view.adapter.recyclerview.HomeAdapter;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColorBookActivity;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;
import net.lordavia.ge_coloring_eng.view.ui.popup.PopupConfirmActivity;
import net.lordavia.ge_coloring_eng.view.viewholder.HomeViewHolder;

public class ContentFragment extends RxFragment implements HomeViewHolder.Delegate {

    private InAppHelper inAppHelper;

    private View rootView;
    private FragmentHomeBinding binding;
    /**
     * Recreated by initComponents and again by initGridViewData; getResponse writes into whichever
     * instance is current when the response arrives.
     */
    public HomeAdapter adapter;

    /**
     * Request code for the coloring screen; the value 200 below is the result code that screen
     * must return for the grid to refresh and the music to resume.
     */
    private int INTENT_REQUEST_COLORING = 1;
    private int INTENT_RESULT_COLORING = 200;
    /**
     * Only stored and exposed here; CouponFragment sets it to true after a coupon is redeemed.
     */
    private boolean needReload = false;

    /**
     * Filled by the application's Dagger component in onAttach, through
     * ContentFragment_MembersInjector; it is null before that.
     */
    @Inject public AppClient appClient;

    /**
     * No-argument form; entity and activity stay null with it, while fetchContents reads entity
     * and the click and result paths use activity.
     */
    public ContentFragment() {
    }

    private Preference_AppPrefsEntity entity;

    private HomeActivity activity;

    /**
     * Keeps the preferences entity whose uuid goes into the fetch, and the hosting HomeActivity
     * whose background music is switched off and on around coloring.
     */
    public ContentFragment(Preference_AppPrefsEntity entity, HomeActivity activity) {
        this.entity = entity;
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        rootView = binding.getRoot();

        // initComponents reads both rootView and binding, so it must run after they are assigned.
        initComponents();

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection must come before fetchContents, which calls appClient.
        ColoringApplication.getComponent().inject(this);

        // The request starts before the view exists; getResponse fills adapter, which only
        // initComponents in onCreateView creates.
        fetchContents();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public boolean isNeedReload() {
        return needReload;
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    private void fetchContents () {

        // switchMap over just(0) defers the API call until subscription. materialize turns errors
        // into Notification values instead of ending the stream. share lets the two subscriptions
        // below use a single request rather than starting two.
        Observable<Notification<ContentListResponse>> result =
                Observable.just(0).switchMap(
                        ign -> appClient.fetchContentList(EndPoints.PACKAGE, "2", "" + entity.getUuid(), StartActivity.userData.getUser_id())
                                .materialize()
                )
                .share();

        // Success branch: after Transformers.values, only ContentListResponse items reach
        // getResponse, and bindToLifecycle disposes the subscription with the fragment's
        // lifecycle.
        result.compose(bindToLifecycle())
                .compose(Transformers.values())
                .ofType(ContentListResponse.class)
                .subscribe(this::getResponse);

        // Error branch: only ApiException errors are shown, as a toast with the server's retMsg;
        // ofType drops any other error type, so this subscriber ignores it.
        result.compose(bindToLifecycle())
                .compose(Transformers.errors())
                .ofType(ApiException.class)
                .subscribe(error -> Toast.makeText(getContext(), error.errorResponse().retMsg(), Toast.LENGTH_SHORT).show());
    }

    private void getResponse(ContentListResponse response) {

        // The three codes are copied to the shared user data, then Y/N permissions are derived:
        // sketch if contentsLimitCode or allInOneCode is "0001", tool if optionLimitCode or
        // allInOneCode is "0001", ads if adFreeFl is "Y" or allInOneCode is "0001". For example,
        // allInOneCode "0001" grants all three whatever the other values. Equality is checked on
        // the literal, so a null code yields "N".
        StartActivity.userData.setAllInOneCode(response.allInOneCode());
        StartActivity.userData.setContentsLimitCode(response.contentsLimitCode());
        StartActivity.userData.setOptionLimitCode(response.optionLimitCode());

        if("0001".equals(response.contentsLimitCode()) || "0001".equals(response.allInOneCode())) {
            StartActivity.userData.setSketchPermission("Y");
        } else {
            StartActivity.userData.setSketchPermission("N");
        }

        if("0001".equals(response.optionLimitCode()) || "0001".equals(response.allInOneCode())) {
            StartActivity.userData.setToolPermission("Y");
        } else {
            StartActivity.userData.setToolPermission("N");
        }

        if("Y".equals(response.adFreeFl()) || "0001".equals(response.allInOneCode())) {
            StartActivity.userData.setAdPermission("Y");
        } else {
            StartActivity.userData.setAdPermission("N");
        }

        List<Content> contentArrayList = new ArrayList<>();


        List<Content> freeDrawingList = new ArrayList<>();

        // An item is skipped when one with the same contId is already in the kept list, found by a
        // linear scan. For example, ids A, B, A keep A and B.
        for (int i =0; i < response.result().size(); i++) {
            // 중복오류 차단용
            boolean isDup = false;
            Content resultContent = response.result().get(i);
            for(Content content1 : contentArrayList) {
                if (content1.contId().equals(resultContent.contId())) {
                    isDup = true;
                    break;
                }
            }

            if (!isDup) {
                switch (resultContent.contType()) {
                    case "D":
                        contentArrayList.add(response.result().get(i));

                        break;
                    case "I":
                        contentArrayList.add(response.result().get(i));
                        break;
                    case "E":
                        if (resultContent.couponUsedFl().contains("Y")) {
                            contentArrayList.add(response.result().get(i));
                        }
                        break;
                }
            }
        }


        // 자유도안 맨 처음에 입력
        Content contentFreeDrawing = new Content() {
            // Synthetic free-drawing entry with contSeq -99 and contId "FreeDrawing".
            // onItemClicked recognises it by that id and opens it with no lock check. Every other
            // accessor returns null or zero, so code reading this entry must cope with those
            // values.
            @Override
            public int contSeq() {
                return -99;
            }

            @Override
            public String contId() {
                return "FreeDrawing";
            }

            @Override
            public String currencyCd() {
                return null;
            }

            @Override
            public String currencyCdNm() {
                return null;
            }

            @Override
            public String contType() {
                return null;
            }

            @Override
            public String contTypeNm() {
                return null;
            }

            @Override
            public String contDcRate() {
                return null;
            }

            @Override
            public String contMediaType() {
                return null;
            }

            @Nullable
            @Override
            public String contMediaTypeNm() {
                return null;
            }

            @Nullable
            @Override
            public String contDcDtStart() {
                return null;
            }

            @Nullable
            @Override
            public String contDcDtEnd() {
                return null;
            }

            @Nullable
            @Override
            public String contTitle() {
                return null;
            }

            @Override
            public int contImgFileSeq() {
                return 0;
            }

            @Nullable
            @Override
            public String contFile2Seq() {
                return null;
            }

            @Nullable
            @Override
            public String amountType() {
                return null;
            }

            @Nullable
            @Override
            public String amountTypeNm() {
                return null;
            }

            @Nullable
            @Override
            public String amountUnit() {
                return null;
            }

            @Nullable
            @Override
            public String amountUnitNm() {
                return null;
            }

            @Override
            public int contPay() {
                return 0;
            }

            @Override
            public int contDcPay() {
                return 0;
            }

            @Nullable
            @Override
            public String depContSeq() {
                return null;
            }

            @Nullable
            @Override
            public String couponUsedFl() {
                return null;
            }

            @Nullable
            @Override
            public String lockFl() {
                return null;
            }

            @Override
            public int contFileSeq() {
                return 0;
            }

            @Override
            public int preShowFileSeq() {
                return 0;
            }

            @Nullable
            @Override
            public String contPkgDesc() {
                return null;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }

            @Override
            public String purchaseToken() {
                return null;
            }

            @Override
            public String purchaseState() {
                return null;
            }

            @Override
            public Builder toBuilder() {
                return null;
            }
        };


        // Added ahead of the fetched items, so the free-drawing entry takes the first grid cell.
        adapter.addItem(contentFreeDrawing);

        adapter.addItemList(contentArrayList);

        // The progress bar is hidden only here, on success; the error branch leaves it as it is.
        binding.homeProgressbar.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the grid with a fresh adapter and starts another fetch, whose response fills the
     * new adapter. The loading overlay covers only the synchronous setup below.
     */
    public void initGridViewData() {
        LoadingHelper.progressON(getActivity(),"");
        adapter = new HomeAdapter(this, this.getActivity());

        fetchContents();

        RecyclerView list = rootView.findViewById(R.id.homeList);
        list.setHasFixedSize(true);
        // Two columns; setHasFixedSize tells RecyclerView that adapter changes do not change the
        // list's own size.
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list.setAdapter(adapter);
        LoadingHelper.progressOFF();
    }

    private void initComponents() {
        binding.layoutTopBtns.setFocusable(true);
        binding.homeList.setFocusable(false);

        //버튼 클릭 이벤트
        binding.fragBtnHome.setOnClickListener( (View v) -> {
            RxUpdateEvent.getInstance().sendEvent(0);
        });
        binding.fragBtnMoreApps.setOnClickListener((View v) -> {
            RxUpdateEvent.getInstance().sendEvent(1);
        });
        binding.fragBtnStore.setOnClickListener((View v) -> {
            RxUpdateEvent.getInstance().sendEvent(2);
        });
        binding.fragBtnCoupon.setOnClickListener((View v) -> {
            RxUpdateEvent.getInstance().sendEvent(3);
        });
        binding.fragBtnNotice.setOnClickListener((View v) -> {
            RxUpdateEvent.getInstance().sendEvent(4);
        });

        // Created before any response arrives; this fragment is the delegate, so item taps come
        // back to onItemClicked.
        adapter = new HomeAdapter(this, this.getActivity());

        RecyclerView list = rootView.findViewById(R.id.homeList);
        list.setHasFixedSize(true);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list.setAdapter(adapter);

        // Starts hidden and is shown by the scroll listener below.
        binding.fab.setVisibility(View.INVISIBLE);

        binding.mainScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // show the fab while scrolling down, hide it again near the top
                boolean onTop = scrollY > oldScrollY ? false : true;
                if (onTop == false) {
                    binding.fab.setVisibility(View.VISIBLE);
                } else if (scrollY <= 5 && scrollY >= 0) {
                    binding.fab.setVisibility(View.INVISIBLE);
                }

            }
        });

        // fab 버튼 눌렀을때 상단으로 이동
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // scrollTo jumps to the top without animation.
                binding.mainScrollView.scrollTo(0,0);
                binding.fab.setVisibility(View.INVISIBLE);
            }
        });

    }

    @Override
    public void onItemClicked(int position, Content model) {

        // Opens the coloring screen when the item is unlocked (lockFl "N"), when the last response
        // granted sketch permission, or when it is the free-drawing entry; otherwise it shows the
        // confirmation popup with type "content". For example, lockFl "Y" with sketch permission
        // "N" goes to the popup. Both launches use request code 1.
        if("N".equals(model.lockFl()) || "Y".equals(StartActivity.userData.getSketchPermission()) || "FreeDrawing".equals(model.contId())) {

            Intent intent = new Intent(getContext(), ColorBookActivity.class);
            intent.putExtra("content", model);
            // Music stops before leaving and resumes in onActivityResult only when the coloring
            // screen returns 200.
            activity.toggleBGM(false);
            startActivityForResult(intent, INTENT_REQUEST_COLORING);
        } else {
            Intent intent = new Intent(getActivity(), PopupConfirmActivity.class);
            intent.putExtra("type","content");
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Same launch as the unlocked branch of onItemClicked, but it also passes the purchase flag
     * under "purchaseYN".
     */
    public void doContent (Content model, String purchaseYn) {
        Intent intent = new Intent(getContext(), ColorBookActivity.class);
        intent.putExtra("content", model);
        intent.putExtra("purchaseYN", purchaseYn);
        activity.toggleBGM(false);
        startActivityForResult(intent, INTENT_REQUEST_COLORING);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result of 200 from the coloring screen resumes music and redraws the whole grid.
        if (requestCode == INTENT_REQUEST_COLORING && resultCode == INTENT_RESULT_COLORING ) {
            activity.toggleBGM(true);
            adapter.notifyDataSetChanged();
        }

        // Both launches share request code 1, so a result of 300 from either screen sets 300 as
        // the host activity's result.
        if ( requestCode == 1 && resultCode == 300) {
            getActivity().setResult(300);
        }
    }

}
