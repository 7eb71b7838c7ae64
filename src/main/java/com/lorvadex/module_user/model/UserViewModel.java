/*
 * Backs the account screens by handing user input to a RequestInfoModel call per public method and
 * reacting in its callback. Each request shows a loading indicator when it starts and hides it
 * when it ends; failures are mostly shown as a toast, and results reach observers through the
 * public LiveData fields. Login, registration and the account-removal calls also update or clear
 * the UserInfoUtils singleton where relevant, post an EventEntity on the default EventBus and
 * finish the activity. Sending a code by phone starts a one-second RxJava countdown whose
 * subscription is kept in downTimeDisposable, so that a repeat send replaces the running
 * countdown. Requests that take a login token send token errors to handlerTokenError.
 */
package com.lorvadex.module_user.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.LogUtils;
import com.brarefen.modulenet.callback.RequestCallback;
import com.brarefen.modulenet.callback.TokenRequestCallback;
import com.lorvadex.module_user.constant.EventCode;
import com.lorvadex.module_user.entity.EventEntity;
import com.lorvadex.module_user.entity.UserInfoEntity;
import com.lorvadex.module_user.utils.UserInfoUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class UserViewModel extends BaseViewModel {
    public MutableLiveData<Boolean> phoneIsRegister = new MutableLiveData<>();
    /**
     * Seconds left before another code may be requested, posted once per countdown tick, counting
     * from 59 down to 0.
     */
    public MutableLiveData<Integer> verificationCodeTime = new MutableLiveData<>();
    public MutableLiveData<UserInfoEntity> registerSuccess = new MutableLiveData<>();
    public MutableLiveData<UserInfoEntity> editPasswordSuccess = new MutableLiveData<>();
    public MutableLiveData<UserInfoEntity> userInfoGetSuccess = new MutableLiveData<>();
    public MutableLiveData<String> oneKeyLoginAuthSuccess = new MutableLiveData<>();
    /**
     * Receives the code string returned by getVerificationCode; getVerificationCodeWithPhone never
     * posts here.
     */
    public MutableLiveData<String> verCode = new MutableLiveData<>();

    private static final String NEED_TO_VIP = "needToVip";
    /**
     * Reset to 60 at each countdown start and lowered by one per tick. It is shared with the
     * running subscription, which is why a restart must cancel the old one first.
     */
    private int countDownTime = 60;

    /**
     * Set in onSubscribe before the first tick, so cancelDownTime can stop the countdown from
     * inside onNext. It is not cleared after dispose, but disposing an RxJava Disposable a second
     * time has no effect.
     */
    private Disposable downTimeDisposable;

    public void initOneKeyLogin(Application application,String authId,boolean isDebug){}

    public void destroyOneKeyLogin(){}

    public void checkOneKeyLoginEnv(){}


    private void cancelDownTime(){
        if (downTimeDisposable != null){
            downTimeDisposable.dispose();
        }
    }

    /**
     * The user info is saved before the LOGIN_SUCCESS event is posted, so the stored user is
     * already updated by the time any subscriber runs. The needToVipStr argument is accepted but
     * not read here.
     */
    private void handlerLoginSuccess(UserInfoEntity userInfoEntity,String needToVipStr){
        UserInfoUtils.getInstance().saveUserInfoToLocal(userInfoEntity);
        LogUtils.json(userInfoEntity);

        EventBus.getDefault().post(new EventEntity(EventCode.LOGIN_SUCCESS,userInfoEntity));

        finishActivity();
    }

    /**
     * Whatever the outcome, userInfoGetSuccess receives the entity held by UserInfoUtils, so
     * observers are always notified. They just get the old cached data when the request fails or
     * returns null.
     */
    public void getUserInfo(LifecycleOwner lifecycleOwner, String loginToken) {
        RequestInfoModel.getUserInfo(lifecycleOwner, loginToken, new TokenRequestCallback<UserInfoEntity>() {
            @Override
            public void tokenError(int errorCode, String errorMsg) {
                handlerTokenError();
            }

            @Override
            public void onHandlerStart() {
                showLoading("信息获取中...");
            }

            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                hideLoading();
                // Only the inner user info from the response is copied into the cached entity,
                // which is then saved. Other fields of the cached entity stay as they were.
                if (userInfoEntity != null){
                    UserInfoUtils.getInstance().getUserInfoEntity().setUserInfo(userInfoEntity.getUserInfo());
                    UserInfoUtils.getInstance().saveUserInfoToLocal(UserInfoUtils.getInstance().getUserInfoEntity());
                }
                userInfoGetSuccess.postValue(UserInfoUtils.getInstance().getUserInfoEntity());
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                userInfoGetSuccess.postValue(UserInfoUtils.getInstance().getUserInfoEntity());
            }
        });
    }

    public void getVerificationCodeWithPhone(LifecycleOwner lifecycleOwner, String phone) {
        // The phone is trimmed before sending, so calling this with a null phone throws before any
        // request is made.
        RequestInfoModel.getVerificationCodeWithPhone(lifecycleOwner, phone.trim(), new RequestCallback<String>() {
            @Override
            public void onHandlerStart() {
                showLoading("验证码发送中...");
            }

            @Override
            public void onSuccess(String result) {
                // The countdown starts only after the server accepts the request. A failed send
                // leaves any running countdown untouched.
                startCountDownTime();
                hideLoading();
            }

            @Override
            public void onFailed(String errorMsg) {
                showToast(errorMsg);
                hideLoading();
            }
        });
    }

    public void getVerificationCode(LifecycleOwner lifecycleOwner, Context context, String phone) {
        RequestInfoModel.getVerificationCode(lifecycleOwner, context, phone, new RequestCallback<String>() {
            @Override
            public void onHandlerStart() {
                showLoading("验证码发送中...");
            }

            @Override
            public void onSuccess(String code) {
                hideLoading();
                // Unlike the phone variant, this path publishes the returned code and starts no
                // countdown.
                verCode.postValue(code);
            }

            @Override
            public void onFailed(String errorMsg) {
                showToast(errorMsg);
                hideLoading();
            }
        });
    }


    private void startCountDownTime(){
        // Cancelling first stops a previous countdown from also decrementing the shared counter.
        // Without it, two sends in a row would drop the count by two per second.
        cancelDownTime();
        countDownTime = 60;
        // With an initial delay of 0 the first tick arrives at once. For example it turns 60 into
        // 59 straight away, and the sixtieth tick, about 59 seconds later, reaches 0 and disposes
        // the subscription.
        Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())            //执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())     //运行在主线程
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        downTimeDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        countDownTime--;
                        // postValue queues the value for the main thread. If several values are
                        // posted before it runs, observers see only the last one.
                        verificationCodeTime.postValue(countDownTime);
                        // Stopping exactly at 0 relies on the counter starting at a positive value
                        // and falling by one per tick. A counter that started at 0 or below would
                        // skip this check and keep running.
                        if (countDownTime == 0){
                            cancelDownTime();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void checkPhoneIsRegister(LifecycleOwner lifecycleOwner,String phone) {
        RequestInfoModel.checkAccount(lifecycleOwner, phone, new RequestCallback<Boolean>() {
            @Override
            public void onHandlerStart() {
                showLoading("查询中...");
            }

            @Override
            public void onSuccess(Boolean isRegister) {
                hideLoading();
                LogUtils.d("当前是否注册：" + isRegister);
                phoneIsRegister.postValue(isRegister);
            }

            // A failed lookup posts nothing to phoneIsRegister, so observers waiting for an answer
            // get no update.
            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
            }
        });
    }

    public void register(LifecycleOwner lifecycleOwner, String phone, String password, String verCode, String extension,
                         String inviterId, String form, String nickname) {
        RequestInfoModel.register(lifecycleOwner, phone, password, verCode, extension, inviterId, form, nickname, new RequestCallback<UserInfoEntity>() {
            @Override
            public void onHandlerStart() {
                showLoading("注册中...");
            }

            @Override
            public void onSuccess(UserInfoEntity loginResultEntity) {
                hideLoading();
                showToast("注册成功");
                // The event is posted and the LiveData updated before finishActivity, so listeners
                // outside this screen and observers of registerSuccess both get the new user.
                EventBus.getDefault().post(new EventEntity(EventCode.REGISTER_SUCCESS, loginResultEntity));
                registerSuccess.postValue(loginResultEntity);
                finishActivity();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    public void modifyPassword(LifecycleOwner owner, String phone,
                               String oldPassword, String newPassword,
                               String newPasswordAgain, String userId) {
        RequestInfoModel.modifyPassword(owner, phone, oldPassword, newPassword, newPasswordAgain, userId, new RequestCallback<Boolean>() {
            @Override
            public void onHandlerStart() {
                showLoading("修改中...");
            }

            // The Boolean result is not checked; any success callback counts as a changed
            // password.
            @Override
            public void onSuccess(Boolean result) {
                hideLoading();
                showToast("密码修改成功");
                finishActivity();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    public void logoutThirdAccount(LifecycleOwner owner, String loginToken, String openId,String unionId) {
        // The arguments go to logoutWxAccount in a different order from this method's own: openId
        // and unionId first, then loginToken.
        RequestInfoModel.logoutWxAccount(owner, openId, unionId, loginToken, new TokenRequestCallback<String>() {
            @Override
            public void onHandlerStart() {
                showLoading("注销中...");
            }

            @Override
            public void onSuccess(String result) {
                showToast("账户注销成功！");
                // The login info is cleared before ACCOUNT_LOGOUT is posted, so subscribers see a
                // logged-out state when they handle the event.
                UserInfoUtils.getInstance().clearLoginInfo();
                EventBus.getDefault().post(new EventEntity(EventCode.ACCOUNT_LOGOUT, null));
                hideLoading();
                finishActivity();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }

            @Override
            public void tokenError(int errorCode, String errorMsg) {
                handlerTokenError();
            }
        });

    }

    public void deleteAccount(LifecycleOwner owner, String mainLoginToken, String loginToken, int type, String pwd,String otherLoginToken,String closeDevice, String closeReason) {
        // deleteUser takes pwd before loginToken, unlike this method's own parameter order. Keep
        // the two orders in step when changing either signature.
        RequestInfoModel.deleteUser(owner, mainLoginToken, pwd, loginToken, type, otherLoginToken, closeDevice, closeReason, new TokenRequestCallback<String>() {
            @Override
            public void onHandlerStart() {
                showLoading("密码修改中...");
            }

            @Override
            public void onSuccess(String result) {
                showToast("账户注销成功！");
                UserInfoUtils.getInstance().clearLoginInfo();
                EventBus.getDefault().post(new EventEntity(EventCode.ACCOUNT_LOGOUT, null));
                hideLoading();
                finishActivity();
            }

            @Override
            public void onFailed(String errorMsg) {
                showToast(errorMsg);
                hideLoading();
            }

            @Override
            public void tokenError(int errorCode, String errorMsg) {
                handlerTokenError();
            }
        });
    }

    public void loginByPhone(LifecycleOwner owner, String regionType,String needType, String phone, String verCode, String deviceId, String pushId) {
        // Phone and code are trimmed before sending, so a null value throws here before any
        // request. needType is not sent to the server and is only handed on to
        // handlerLoginSuccess.
        RequestInfoModel.login(owner, regionType, phone.trim(), verCode.trim(), deviceId, pushId, new RequestCallback<UserInfoEntity>() {
            @Override
            public void onHandlerStart() {
                showLoading("登录中...");
            }

            @Override
            public void onSuccess(UserInfoEntity result) {
                showToast("登录成功");
                hideLoading();
                handlerLoginSuccess(result,needType);
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    public void loginByAccessToken(LifecycleOwner owner, String accessToken, String needType) {
        RequestInfoModel.oneKeyLogin(owner, accessToken, new RequestCallback<UserInfoEntity>() {
            @Override
            public void onHandlerStart() {
                showLoading("登录中...");
            }

            @Override
            public void onSuccess(UserInfoEntity result) {
                showToast("登录成功");
                // destroyOneKeyLogin runs only after a successful token login. A failed attempt
                // leaves the one-key login setup in place for a retry.
                destroyOneKeyLogin();
                hideLoading();
                handlerLoginSuccess(result,needType);
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }
        });
    }

    public void unBindThirdAccount(LifecycleOwner owner, String loginToken) {
        RequestInfoModel.unbindThirdAccount(owner, loginToken, new TokenRequestCallback<String>() {
            @Override
            public void onHandlerStart() {
                showLoading("解绑中...");
            }

            @Override
            public void onSuccess(String result) {
                showToast("账户解绑成功！");
                // Apart from its messages, a successful unbind is handled the same way as an
                // account removal: login info is cleared, ACCOUNT_LOGOUT is posted and the screen
                // is finished.
                UserInfoUtils.getInstance().clearLoginInfo();
                EventBus.getDefault().post(new EventEntity(EventCode.ACCOUNT_LOGOUT, null));
                hideLoading();
                finishActivity();
            }

            @Override
            public void onFailed(String errorMsg) {
                hideLoading();
                showToast(errorMsg);
            }

            @Override
            public void tokenError(int errorCode, String errorMsg) {
                handlerTokenError();
            }
        });
    }
}
