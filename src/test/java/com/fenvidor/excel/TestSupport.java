package com.fenvidor.excel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvadex.module_user.entity.EventEntity;
import com.lorvadex.module_user.model.UserViewModel;
import com.lorvadex.module_user.utils.QuickClickUtils;
import com.lorvadex.module_user.utils.SnowFlake;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: the main looper, toasts, and the codes that the account stand-in prints
 * on its console (target/account-server.log).
 */
public final class TestSupport {
    private static final Path SERVER_LOG = Paths.get("target", "account-server.log");

    private TestSupport() {
    }

    /** Records the codes of the events posted on the app's bus while it is registered. */
    public static class Events {
        public final List<Integer> codes = new ArrayList<>();

        public static Events record() {
            Events events = new Events();
            EventBus.getDefault().register(events);
            return events;
        }

        @Subscribe
        public void onEvent(EventEntity event) {
            codes.add(event.getCode());
        }

        public int last() {
            return codes.get(codes.size() - 1);
        }

        public void stop() {
            EventBus.getDefault().unregister(this);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; background work gets up to 15 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 750; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** The latest toast's text, whether it is a plain toast or utilcodex's own view. */
    public static String toastText() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            return message.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Each test's clock starts over, but QuickClickUtils keeps the last tap of the test before:
     * set it back to no tap yet.
     */
    public static void forgetLastTap() {
        try {
            Field lastClickTime = QuickClickUtils.class.getDeclaredField("lastClickTime");
            lastClickTime.setAccessible(true);
            lastClickTime.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A phone number that no earlier test has registered on the stand-in. */
    public static String newPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000) % 100000000);
    }

    /** The code of the captcha that the screen shows: its uuid is in the cached image's name. */
    public static String shownCaptcha(Context context) {
        String[] uuid = new String[1];
        waitFor(() -> {
            File[] files = context.getCacheDir().listFiles((dir, name) -> name.startsWith("captcha_"));
            if (files == null || files.length == 0) {
                return false;
            }
            File newest = Collections.max(Arrays.asList(files), Comparator.comparingLong(File::lastModified));
            uuid[0] = newest.getName().split("_")[1];
            return true;
        });
        return issuedCode("captcha", uuid[0]);
    }

    /** Waits until the stand-in, started by the build just before the tests, listens. */
    public static void awaitServer() {
        waitFor(() -> {
            try {
                return Files.readAllLines(SERVER_LOG, StandardCharsets.UTF_8).stream().anyMatch(l -> l.contains("listening"));
            } catch (IOException e) {
                return false;
            }
        });
    }

    /** Fetches a captcha for the uuid, as the screens do, and reads its code off the stand-in. */
    private static String captcha(UserViewModel viewModel, AppCompatActivity owner, String uuid) {
        viewModel.getVerificationCode(owner, owner, uuid);
        waitFor(() -> viewModel.verCode.getValue() != null);
        return issuedCode("captcha", uuid);
    }

    /** Registers an account on the stand-in through UserViewModel, as RegisterActivity does. */
    public static void register(AppCompatActivity owner, String phone, String password) {
        awaitServer();
        UserViewModel viewModel = new UserViewModel();
        String uuid = SnowFlake.getUUID();
        viewModel.register(owner, owner.getPackageName(), phone, password, phone, password, uuid,
                captcha(viewModel, owner, uuid));
        waitFor(() -> viewModel.registerSuccess.getValue() != null);
    }

    /** Logs in through UserViewModel, as LoginActivity does; the toast tells a failure. */
    public static UserViewModel login(AppCompatActivity owner, String phone, String password) {
        UserViewModel viewModel = new UserViewModel();
        String uuid = SnowFlake.getUUID();
        viewModel.loginByPhone(owner, owner.getPackageName(), "", phone, password, uuid, captcha(viewModel, owner, uuid));
        waitFor(() -> viewModel.toastText.getValue() != null);
        return viewModel;
    }

    /** The last code that the stand-in printed for "captcha KEY" or "sms KEY". */
    public static String issuedCode(String kind, String key) {
        String prefix = kind + " " + key + ": ";
        String[] code = new String[1];
        waitFor(() -> {
            try {
                List<String> lines = Files.readAllLines(SERVER_LOG, StandardCharsets.UTF_8);
                for (String line : lines) {
                    if (line.startsWith(prefix)) {
                        code[0] = line.substring(prefix.length()).trim();
                    }
                }
            } catch (IOException e) {
                return false;
            }
            return code[0] != null;
        });
        return code[0];
    }
}
