/*
 * Fetches reference lists and per-user records from the server once and holds them in one
 * process-wide instance. run starts ten independent requests; each success handler stores its
 * result in a field and calls isLoadingOver, so the last response to arrive sees every field set
 * and reports state(true) to the registered IServiceCacheState. Any failure other than in the
 * identity query goes to onError, which cancels every pending request and reports state(false).
 * Callers set a listener with setSate before run, then read lists through the getters or convert
 * between names and ids with the lookup methods.
 */
package com.synero.yiwangtongapp.properties;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.bean.request.MarriageRequest;
import com.synero.yiwangtongapp.bean.request.QueryIdentityRequest;
import com.synero.yiwangtongapp.bean.response.AreaListResponse;
import com.synero.yiwangtongapp.bean.response.BankListResponse;
import com.synero.yiwangtongapp.bean.response.ClientInfoResponse;
import com.synero.yiwangtongapp.bean.response.CountryResponse;
import com.synero.yiwangtongapp.bean.response.CredTypeResponse;
import com.synero.yiwangtongapp.bean.response.DkfsListResponse;
import com.synero.yiwangtongapp.bean.response.GYFSResponse;
import com.synero.yiwangtongapp.bean.response.MarriageResponse;
import com.synero.yiwangtongapp.bean.response.QueryIdentityResponse;
import com.synero.yiwangtongapp.bean.response.ReasonResponse;
import com.synero.yiwangtongapp.bean.response.SkjgListResponse;
import com.synero.yiwangtongapp.net.ErrorCode;
import com.synero.yiwangtongapp.net.RetrofitClient1;
import com.synero.yiwangtongapp.net.RxScheduler;
import com.synero.yiwangtongapp.utils.ALogger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 获取接口缓存信息
 */
public class ServiceCache {
    /**
     * Application instance, captured in the constructor; queryIdentity and getcheckoneMarriage
     * read the current client's ID number and name from it.
     */
    MyApplication app;
    String TAG;
    List<BankListResponse.ItemsBean> mArrayBank;//银行列表
    List<AreaListResponse.ItemsBean> mArrayAreaList;//区域选择
    List<AreaListResponse.ItemsBean> mArrayAreaListForQuanShu;//区域选择 权属信息选择用
    List<SkjgListResponse.ItemsBean> mArraySkjg;//受贷机构
    List<DkfsListResponse.ItemsBean> mArrayDkfs;//贷款方式
    List<GYFSResponse.ItemsBean> mArrayGyfs;
    List<CredTypeResponse.ItemsBean> mArrayCred;//证件类型
    List<CountryResponse.ItemsBean> mArrayCountry;//国家列表
    List<ReasonResponse.ReasonBean> mArrayReasonBeans;//原因 理由
    /**
     * Set to an empty QueryIdentityResponse rather than left null when the query fails, so
     * completion never waits on it.
     */
    QueryIdentityResponse mQueryIdentityResponse;//实名信息
    /**
     * Filled only by getcheckoneMarriage, which run does not start; isLoadingOver does not check
     * it and clear does not reset it.
     */
    MarriageResponse mMarriageResponse;//婚姻信息
    /**
     * Single listener, replaced on each setSate call; when null, completion and failure are still
     * computed but nobody is told.
     */
    IServiceCacheState mIServiceCacheState;
    /**
     * Collects every request's Disposable so that onError can cancel all outstanding requests at
     * once.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * The holder class is loaded on the first getInstance call, so the instance and its captured
     * MyApplication are created lazily, and the JVM's class initialisation makes that happen once.
     */
    private static class SingletonHolder {
        private static ServiceCache instance = new ServiceCache();
    }

    /**
     * Private so getInstance is the only way to obtain the cache; MyApplication.getInstance must
     * already be usable when the holder is first loaded.
     */
    private ServiceCache() {
        app = MyApplication.getInstance();
        TAG = ServiceCache.class.getSimpleName();
        mCompositeDisposable = new CompositeDisposable();
    }
    public static ServiceCache getInstance() {
        return ServiceCache.SingletonHolder.instance;
    }

    /**
     * These getters return the field itself, so each is null until its request has succeeded (or
     * after clear), and callers see the same list object the cache holds.
     */
    public List<BankListResponse.ItemsBean> getArrayBank() {
        return mArrayBank;
    }

    public List<SkjgListResponse.ItemsBean> getArraySkjg() {
        return mArraySkjg;
    }

    public List<CredTypeResponse.ItemsBean> getArrayCred() {
        return mArrayCred;
    }

    public List<DkfsListResponse.ItemsBean> getArrayDkfs() {
        return mArrayDkfs;
    }

    public List<GYFSResponse.ItemsBean> getArrayGyfs() {
        return mArrayGyfs;
    }

    public List<CountryResponse.ItemsBean> getArrayCountry() {
        return mArrayCountry;
    }

    public QueryIdentityResponse getQueryIdentity() {
        return mQueryIdentityResponse;
    }

    //区域选择器-非权属
    public List<AreaListResponse.ItemsBean> getArrayArea (){
        return mArrayAreaList;
    }

    //区域选择器-权属信息修改登记
    public List<AreaListResponse.ItemsBean> getArrayAreaListForQuanShu (){
        return mArrayAreaListForQuanShu;
    }

    public MarriageResponse getMarriageResponse() {
        return mMarriageResponse;
    }

    public List<ReasonResponse.ReasonBean> getArrayReason(){
        return mArrayReasonBeans;
    }


    /**通过受贷机构名称获取ID
     * @param skjgName 机构名称
     * @return 机构ID
     * @throws Exception 没有找到数据
     */
    public int getSkjgID(String skjgName)throws Exception{
        // Linear scan that returns the id of the first entry whose name equals skjgName. For
        // example, with entries {3,"A"} and {5,"B"}, "B" gives 5, while "C", or a list that is
        // still null because it is not loaded, falls through to the exception.
        if (mArraySkjg != null) {
            for (int i = 0; i< mArraySkjg.size(); i++) {
                if (mArraySkjg.get(i).getSkjg_name().equals(skjgName)){
                    return mArraySkjg.get(i).getId();
                }
            }
        }
        throw new Exception("没有找到数据");
    }

    /**通过受贷机构ID获取名称
     * @param id 机构ID
     * @return 机构名称
     * @throws Exception 没有找到数据
     */
    public String getSkjgName(int id) throws Exception{
        // Reverse of getSkjgID: the first entry whose id matches wins, so with {3,"A"} and
        // {5,"B"}, id 5 gives "B" and id 7 throws.
        if (mArraySkjg != null) {
            for (int i = 0; i< mArraySkjg.size(); i++) {
                if (mArraySkjg.get(i).getId() == id){
                    return mArraySkjg.get(i).getSkjg_name();
                }
            }
        }
        throw new Exception("没有找到数据");
    }

    /**
     * Same first-match scan as getSkjgID over the bank list; throws when the list is not loaded or
     * no name matches.
     */
    public int getBankID(String bankName)throws Exception{
        if (mArrayBank != null) {
            for (int i = 0; i< mArrayBank.size(); i++) {
                if (mArrayBank.get(i).getBank_name().equals(bankName)){
                    return mArrayBank.get(i).getId();
                }
            }
        }
        throw new Exception("没有找到数据");
    }

    /**
     * Reverse of getBankID; an unloaded list and an unknown id both end in the same exception.
     */
    public String getBankName(int id)throws Exception{
        if (mArrayBank != null) {
            for (int i = 0; i< mArrayBank.size(); i++) {
                if (mArrayBank.get(i).getId() == id){
                    return mArrayBank.get(i).getBank_name();
                }
            }
        }
        throw new Exception("没有找到数据");
    }


    /**
     * Maps a document-type name to its id with the same first-match scan; throws if the list is
     * absent or has no such name.
     */
    public int getCredID(String credType)throws Exception{
        if (mArrayCred != null) {
            for (int i = 0; i< mArrayCred.size(); i++) {
                if (mArrayCred.get(i).getCred_type().equals(credType)){
                    return mArrayCred.get(i).getId();
                }
            }
        }
        throw new Exception("没有找到数据");
    }

    /**
     * Reverse of getCredID, returning the name of the first entry with the given id.
     */
    public String getCredName(int id) throws Exception{
        if (mArrayCred != null) {
            for (int i = 0; i< mArrayCred.size(); i++) {
                if (mArrayCred.get(i).getId() == id){
                    return mArrayCred.get(i).getCred_type();
                }
            }
        }
        throw new Exception("没有找到数据");
    }


    /**
     * Same name-to-id scan as the other lookups, over the loan-method list.
     */
    public int getDkfsID(String dkfsType)throws Exception{
        if (mArrayDkfs != null) {
            for (int i = 0; i< mArrayDkfs.size(); i++) {
                if (mArrayDkfs.get(i).getType_name().equals(dkfsType)){
                    return mArrayDkfs.get(i).getId();
                }
            }
        }
        throw new Exception("没有找到数据");
    }

    /**
     * Reverse of getDkfsID; throws when nothing matches.
     */
    public String getDkfsName(int id)throws Exception{
        if (mArrayDkfs != null) {
            for (int i = 0; i< mArrayDkfs.size(); i++) {
                if (mArrayDkfs.get(i).getId() == id){
                    return mArrayDkfs.get(i).getType_name();
                }
            }
        }
        throw new Exception("没有找到数据");
    }

    /**
     * Name-to-id scan over the list held in mArrayGyfs, matching on getGyfs.
     */
    public int getGyfsID(String gyfs)throws Exception{
        if (mArrayGyfs != null) {
            for (int i = 0; i< mArrayGyfs.size(); i++) {
                if (mArrayGyfs.get(i).getGyfs().equals(gyfs)){
                    return mArrayGyfs.get(i).getId();
                }
            }
        }
        throw new Exception("没有找到数据");
    }

    /**
     * Reverse of getGyfsID.
     */
    public String getGyfsName(int id)throws Exception{
        if (mArrayGyfs != null) {
            for (int i = 0; i< mArrayGyfs.size(); i++) {
                if (mArrayGyfs.get(i).getId() == id){
                    return mArrayGyfs.get(i).getGyfs();
                }
            }
        }
        throw new Exception("没有找到数据");
    }

    /**
     * Unlike the other lookups, the key returned here is a String code, not an int id; the match
     * is on the Chinese name.
     */
    public String getCountryID(String country) throws Exception{
        if (mArrayCountry != null) {
            for (int i = 0; i< mArrayCountry.size(); i++) {
                if (mArrayCountry.get(i).getName_cn().equals(country)){
                    return mArrayCountry.get(i).getCode();
                }
            }
        }
        throw new Exception("没有找到数据");
    }

    /**
     * Reverse of getCountryID: compares codes with equals, so the code must match exactly,
     * including case.
     */
    public String getCountryName(String id) throws Exception{
        if (mArrayCountry != null) {
            for (int i = 0; i< mArrayCountry.size(); i++) {
                if (mArrayCountry.get(i).getCode().equals(id)){
                    return mArrayCountry.get(i).getName_cn();
                }
            }
        }
        throw new Exception("没有找到数据");
    }


    /**
     * Each fetch method follows this pattern: the request's result is inspected, the list is
     * stored on success, and completion is re-checked.
     */
    void getBankList() {
        Disposable d = RetrofitClient1.getInstance().getApi().getBankList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    // A non-success error code is turned into an exception thrown inside the
                    // onNext lambda; RxJava routes an exception thrown by onNext to the error
                    // consumer, so it reaches onError just like a network failure.
                    if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        BankListResponse bankListResponse = result.getResult().getData();
                        mArrayBank = bankListResponse.getItems();
                        isLoadingOver();
                    } else {
                        throw new Exception(result.getResult().getMsg());
                    }
                }, throwable -> onError(throwable));
        // Registered after subscribe, so the request is already running; if onError has cleared
        // the composite before this line runs, this add disposes the new request immediately.
        mCompositeDisposable.add(d);
    }

    void getSkjgList() {
        Disposable d = RetrofitClient1.getInstance().getApi().getSkjgList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        SkjgListResponse skjgListResponse = result.getResult().getData();
                        mArraySkjg = skjgListResponse.getItems();
                        isLoadingOver();
                    } else {
                        throw new Exception(result.getResult().getMsg());
                    }
                }, throwable -> onError(throwable));
        mCompositeDisposable.add(d);
    }

    void getCredType() {
        Disposable d = RetrofitClient1.getInstance().getApi().getCredType()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        CredTypeResponse credTypeResponse = result.getResult().getData();
                        mArrayCred = credTypeResponse.getItems();
                        isLoadingOver();
                    } else {
                        throw new Exception(result.getResult().getMsg());
                    }
                }, throwable -> onError(throwable));
        mCompositeDisposable.add(d);
    }

    void getDkfsList() {
        Disposable d = RetrofitClient1.getInstance().getApi().getDkfsList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        DkfsListResponse dkfsListResponse = result.getResult().getData();
                        mArrayDkfs = dkfsListResponse.getItems();
                        isLoadingOver();
                    } else {
                        throw new Exception(result.getResult().getMsg());
                    }
                }, throwable -> onError(throwable));
        mCompositeDisposable.add(d);
    }

    void getGyfsList() {
        Disposable d = RetrofitClient1.getInstance().getApi().getGYFS()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        GYFSResponse gyfsResponse = result.getResult().getData();
                        mArrayGyfs = gyfsResponse.getItems();
                        isLoadingOver();
                    } else {
                        throw new Exception(result.getResult().getMsg());
                    }
                }, throwable -> onError(throwable));
        mCompositeDisposable.add(d);
    }

    void getCountryList() {
        Disposable d = RetrofitClient1.getInstance().getApi().getCountryList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        CountryResponse countryResponse = result.getResult().getData();
                        mArrayCountry = countryResponse.getItems();
                        isLoadingOver();
                    } else {
                        throw new Exception(result.getResult().getMsg());
                    }
                }, throwable -> onError(throwable));
        mCompositeDisposable.add(d);
    }


    /**
     * Requires a client to be known: app.getClientInfoResponse must return non-null before run, or
     * this throws before any request is sent.
     */
    void queryIdentity() {
        ClientInfoResponse clientInfoResponse = app.getClientInfoResponse();
        QueryIdentityRequest request = new QueryIdentityRequest();
        request.setApp_id(1);

        String id = clientInfoResponse.getCred_no();
        String name = clientInfoResponse.getClient_name();

        request.setId_card(id);
        request.setName(name);

        Disposable d = RetrofitClient1.getInstance().getApi().queryIdentity(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    // The constant comes first in this equals, so a null error field counts as
                    // failure instead of throwing.
                    if (ErrorCode.SUCCESS.getCode().equals(result.getResult().getError())) {
                        mQueryIdentityResponse = result.getResult().getData();
                        isLoadingOver();
                    } else {
                        // Failure still leaves a non-null value, so isLoadingOver can succeed;
                        // callers must expect an empty response here rather than null.
                        mQueryIdentityResponse = new QueryIdentityResponse();//失败时给赋空值
                        isLoadingOver();//这里一定要走，才能通知加载完成
                    }
                }, throwable ->{
                    // Network or parsing errors are absorbed the same way and never reach onError,
                    // so identity problems alone cannot report state(false).
                    mQueryIdentityResponse = new QueryIdentityResponse();//发生异常后，给赋空值
                    isLoadingOver();});//这里一定要走，才能通知加载完成
        mCompositeDisposable.add(d);
    }


    /**
     * Not called from run; whoever needs the marriage record must call it after the client info is
     * set.
     */
    void getcheckoneMarriage() {
        ClientInfoResponse clientInfoResponse = app.getClientInfoResponse();
        MarriageRequest request = new MarriageRequest();
        request.setApp_id("");

        String id = clientInfoResponse.getCred_no();
        String name = clientInfoResponse.getClient_name();

        request.setId_card(id);
        request.setName(name);

        Disposable d = RetrofitClient1.getInstance().getApi().getcheckoneMarriage(request)
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        mMarriageResponse = result.getResult().getData();
                        isLoadingOver();
                    } else {
                        // Both branches store whatever data came back, so on failure
                        // mMarriageResponse may be null or a partial object.
                        mMarriageResponse = result.getResult().getData();
                        isLoadingOver();
                    }
                }, throwable ->{
                     // A transport failure here cancels every other pending cache request via
                     // onError and reports state(false).
                     onError(throwable);});
        mCompositeDisposable.add(d);
    }


    /**
     * Fills the general area list, kept apart from the one used for ownership changes.
     */
    void getAreaList() {//区域选择
        Disposable d = RetrofitClient1.getInstance().getApi().getAreaList()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        AreaListResponse areaResponse = result.getResult().getData();
                        mArrayAreaList = areaResponse.getItems();
                        isLoadingOver();
                    } else {
                        throw new Exception(result.getResult().getMsg());
                    }
                }, throwable -> onError(throwable));
        mCompositeDisposable.add(d);
    }

    /**
     * Same as getAreaList but a separate request and field; both must be present before loading
     * counts as finished.
     */
    void getAreaListForQuanShu() {//区域选择
        Disposable d = RetrofitClient1.getInstance().getApi().getAreaListForQuanShu()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        AreaListResponse quanShuresponse = result.getResult().getData();
                        mArrayAreaListForQuanShu = quanShuresponse.getItems();
                        isLoadingOver();
                    } else {
                        throw new Exception(result.getResult().getMsg());
                    }
                }, throwable -> onError(throwable));
        mCompositeDisposable.add(d);
    }

    void getReason() {
        Disposable d = RetrofitClient1.getInstance().getApi().getReason()
                .compose(RxScheduler.Flo_io_main())
                .subscribe(result -> {
                    if (result.getResult().getError().equals(ErrorCode.SUCCESS.getCode())) {
                        ReasonResponse reasonResponse = result.getResult().getData();
                        // Uses getReason rather than getItems, so the list comes from a
                        // differently shaped response.
                        mArrayReasonBeans = reasonResponse.getReason();
                        isLoadingOver();
                    } else {
                        throw new Exception(result.getResult().getMsg());
                    }
                }, throwable -> onError(throwable));
        mCompositeDisposable.add(d);
    }





    /**
     * Set before run; a listener set after the last response arrives is not called until run or
     * another isLoadingOver call happens.
     */
    public void setSate(IServiceCacheState iServiceCacheState) {
        mIServiceCacheState = iServiceCacheState;
    }

    /**
     * Called after each success and by run, so it may report state(true) more than once, for
     * example when run is called while everything is already cached.
     */
    boolean isLoadingOver() {
        // Checks exactly the ten fields run fills; marriage data is not part of completion.
        if (mArrayBank != null
                && mArraySkjg != null
                && mArrayDkfs != null
                && mArrayGyfs != null
                && mArrayCountry != null
                && mQueryIdentityResponse != null
                && mArrayAreaList != null
                && mArrayAreaListForQuanShu != null
                && mArrayReasonBeans != null
                && mArrayCred != null
                ) {
            if (mIServiceCacheState != null) {
                mIServiceCacheState.state(true);
            }
            // Returned so run can skip refetching when all ten values are already present.
            return true;
        } else {
            return false;
        }
    }

    /**
     * After the first failure, later responses cannot arrive because their requests are cancelled,
     * so state(false) is reported once per run.
     */
    void onError(Throwable throwable) {
        // clear, not dispose, so the composite stays reusable and the next run can add new
        // requests to it.
        mCompositeDisposable.clear();
        // Only the message is logged; it may be null for exceptions without one.
        ALogger.e(TAG, throwable.getMessage());
        if (mIServiceCacheState != null) {
            mIServiceCacheState.state(false);
        }
    }


    /**
     * All-or-nothing: if any of the ten values is missing, all ten requests are sent again,
     * overwriting those already cached; after a failure, calling run again retries everything.
     */
    public void run() {
        if (!isLoadingOver()) {
            getBankList();
            getSkjgList();
            getCredType();
            getDkfsList();
            getGyfsList();
            getCountryList();
            // Reads client info at call time, so run must come after the client is known.
            queryIdentity();
            getAreaList();//区域选择
            getAreaListForQuanShu();//区域选择
            getReason();
        }
    }

    /**
     * Nulls the ten values so the next run refetches them; it does not cancel requests still in
     * flight, which can fill fields again after this call.
     */
    public void clear() {
        mArrayBank = null;
        mArraySkjg = null;
        mArrayDkfs = null;
        mArrayCred = null;
        mArrayGyfs = null;
        mArrayCountry = null;
        mArrayAreaList = null;
        mQueryIdentityResponse = null;//实名信息
        mArrayAreaListForQuanShu = null;
        mArrayReasonBeans = null;
    }

    /**
     * Receives true when every cached value is present and false when a request fails.
     */
    public interface IServiceCacheState {
        void state(boolean isOver);
    }
}
