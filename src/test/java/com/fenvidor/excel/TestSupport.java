package com.fenvidor.excel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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
