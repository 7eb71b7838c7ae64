package com.lorvadex.module_user.model;

import static com.fenvidor.excel.TestSupport.idle;
import static com.fenvidor.excel.TestSupport.issuedCode;
import static com.fenvidor.excel.TestSupport.login;
import static com.fenvidor.excel.TestSupport.newPhone;
import static com.fenvidor.excel.TestSupport.register;
import static com.fenvidor.excel.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.baseUi.AboutActivity;
import com.fenvidor.excel.TestSupport.Events;
import com.lorvadex.module_user.constant.EventCode;
import com.lorvadex.module_user.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class UserViewModelTest {
    private Events events;
    private final TestScheduler clock = new TestScheduler();
    private AppCompatActivity owner;
    private String phone;

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        UserInfoUtils.getInstance().clearLoginInfo();
        events = Events.record();
        owner = Robolectric.buildActivity(AboutActivity.class).setup().get();
        phone = newPhone();
        register(owner, phone, "pw123");
    }

    @After
    public void tearDown() {
        events.stop();
        RxJavaPlugins.reset();
    }

    private String token() {
        return UserInfoUtils.getInstance().getUserInfoEntity().getLoginToken();
    }

    @Test
    public void registerAndLoginSaveTheUserAndPostEvents() {
        assertEquals(List.of(EventCode.REGISTER_SUCCESS), events.codes);
        UserViewModel viewModel = login(owner, phone, "pw123");
        assertEquals("登录成功", viewModel.toastText.getValue());
        assertTrue(viewModel.finishPage.getValue());
        assertEquals(List.of(EventCode.REGISTER_SUCCESS, EventCode.LOGIN_SUCCESS), events.codes);
        assertTrue(UserInfoUtils.getInstance().isLogin());
        assertEquals("用户" + phone.substring(7), UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo().getNickname());
    }

    @Test
    public void captchaImageIsSavedForItsUuid() {
        UserViewModel viewModel = new UserViewModel();
        viewModel.getVerificationCode(owner, owner, "42");
        waitFor(() -> viewModel.verCode.getValue() != null);
        File image = new File(viewModel.verCode.getValue());
        assertTrue(image.getName().startsWith("captcha_42_"));
        assertTrue(image.length() > 0);
        assertEquals(4, issuedCode("captcha", "42").length());
    }

    @Test
    public void failureToastsTheServerMessage() {
        UserViewModel viewModel = login(owner, phone, "wrong");
        assertEquals("密码错误", viewModel.toastText.getValue());
        assertEquals(null, viewModel.loadingText.getValue());
        assertFalse(UserInfoUtils.getInstance().isLogin());
    }

    @Test
    public void getUserInfoRefreshesTheSavedUser() {
        login(owner, phone, "pw123");
        UserViewModel viewModel = new UserViewModel();
        viewModel.getUserInfo(owner, token());
        waitFor(() -> viewModel.userInfoGetSuccess.getValue() != null);
        assertEquals(phone, viewModel.userInfoGetSuccess.getValue().getUserInfo().getPhone());
    }

    @Test
    public void unknownTokenClearsTheLogin() {
        login(owner, phone, "pw123");
        UserViewModel viewModel = new UserViewModel();
        viewModel.getUserInfo(owner, "not-a-token");
        waitFor(() -> viewModel.toastText.getValue() != null);
        assertEquals("登录已失效，请重新登录", viewModel.toastText.getValue());
        assertFalse(UserInfoUtils.getInstance().isLogin());
    }

    @Test
    public void smsCodeStartsTheCountdown() {
        UserViewModel viewModel = new UserViewModel();
        List<Integer> seconds = new ArrayList<>();
        viewModel.verificationCodeTime.observeForever(seconds::add);
        viewModel.getVerificationCodeWithPhone(owner, " " + phone + " ");
        // The request is on its way; the countdown that its success starts subscribes at once.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        issuedCode("sms", phone);
        waitFor(() -> viewModel.loadingText.getValue() == null);
        clock.triggerActions();
        idle();
        for (int i = 0; i < 70; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
        }
        assertEquals(60, seconds.size());
        assertEquals(59, (int) seconds.get(0));
        assertEquals(0, (int) seconds.get(59));
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void checkPhoneIsRegisterAsksTheServer() {
        UserViewModel viewModel = new UserViewModel();
        viewModel.checkPhoneIsRegister(owner, phone);
        waitFor(() -> viewModel.phoneIsRegister.getValue() != null);
        assertTrue(viewModel.phoneIsRegister.getValue());
        viewModel.checkPhoneIsRegister(owner, newPhone());
        waitFor(() -> !viewModel.phoneIsRegister.getValue());
    }

    @Test
    public void thirdAccountLogoutDeletesTheAccount() {
        login(owner, phone, "pw123");
        UserViewModel viewModel = new UserViewModel();
        viewModel.logoutThirdAccount(owner, token(), "openId", "unionId");
        waitFor(() -> viewModel.toastText.getValue() != null);
        assertEquals("账户注销成功！", viewModel.toastText.getValue());
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertEquals(EventCode.ACCOUNT_LOGOUT, events.last());
        assertEquals("该手机号未注册", login(owner, phone, "pw123").toastText.getValue());
    }

    @Test
    public void unbindThirdAccountSignsOutLocally() {
        login(owner, phone, "pw123");
        UserViewModel viewModel = new UserViewModel();
        viewModel.unBindThirdAccount(owner, token());
        waitFor(() -> viewModel.toastText.getValue() != null);
        assertEquals("账户解绑成功！", viewModel.toastText.getValue());
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertEquals(EventCode.ACCOUNT_LOGOUT, events.last());
    }

    @Test
    public void accessTokenLoginIssuesANewToken() {
        login(owner, phone, "pw123");
        String oldToken = token();
        UserInfoUtils.getInstance().clearLoginInfo();
        UserViewModel viewModel = new UserViewModel();
        viewModel.loginByAccessToken(owner, oldToken, "");
        waitFor(() -> UserInfoUtils.getInstance().isLogin());
        assertNotEquals(oldToken, token());
        assertEquals(EventCode.LOGIN_SUCCESS, events.last());
    }
}
