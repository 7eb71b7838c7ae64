/*
 * Robolectric tests for BasePresenter.subscribeWithCallback and for ExceptionMapper. Each test
 * wires a fresh PublishSubject to a presenter whose view is an AboutActivity. What the
 * ResultListener receives is recorded in items, errors and completed. The activity's loading
 * dialog is shown after subscribing, so tests can check which terminal events close it. Assertions
 * follow each emission directly, with no looper idling.
 */
package com.brarefen.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.callback.ResultListener;
import com.brarefen.common.entity.ErrorInfo;
import com.brarefen.common.exception.ExceptionMapper;
import com.google.gson.JsonParseException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;

@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {
    /**
     * Every onSuccess item in arrival order.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * Every onFailure payload, so tests can check the mapped error code.
     */
    private final List<ErrorInfo> errors = new ArrayList<>();
    /**
     * How many times onComplete ran; it should be 1 after completion and 0 after an error or
     * dispose.
     */
    private int completed;
    private PublishSubject<String> source;
    private BasePresenter<AboutActivity> presenter;

    private final ResultListener listener = new ResultListener() {
        @Override
        public void onSuccess(Object t) {
            items.add(t);
        }

        @Override
        public void onFailure(ErrorInfo errorInfo) {
            errors.add(errorInfo);
        }

        @Override
        public void onComplete() {
            completed++;
        }
    };

    @Before
    public void setUp() {
        // The screen is the presenter's view; its loading dialog is what hideLoading closes.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        presenter = new BasePresenter<>(activity);
        source = PublishSubject.create();
        presenter.subscribeWithCallback(source, listener);
        // Shown after subscribing, so this dialog is the one that completion or error is expected
        // to close.
        activity.showLoadingDialog();
    }

    /**
     * Checks only the latest dialog Robolectric recorded; returns false when none exists or it is
     * dismissed.
     */
    private static boolean loadingShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    @Test
    public void itemsReachOnSuccessAndCompletionHidesLoading() {
        source.onNext("a");
        source.onNext("b");
        // Items alone leave the dialog showing; only a terminal event hides it.
        assertTrue(loadingShown());
        source.onComplete();
        assertEquals(List.of("a", "b"), items);
        assertEquals(1, completed);
        assertFalse(loadingShown());
    }

    @Test
    public void errorIsMappedAndHidesLoading() {
        // A timeout is mapped to TIMEOUT_ERROR, onComplete is not called, and the dialog is hidden
        // just as on completion.
        source.onError(new SocketTimeoutException());
        assertEquals(1, errors.size());
        assertEquals(ExceptionMapper.TIMEOUT_ERROR, errors.get(0).getCode());
        assertEquals(0, completed);
        assertFalse(loadingShown());
    }

    @Test
    public void nothingArrivesAfterDispose() {
        // After dispose, later items and completion are not delivered to the listener.
        presenter.dispose();
        source.onNext("late");
        source.onComplete();
        assertTrue(items.isEmpty());
        assertEquals(0, completed);
    }

    @Test
    public void exceptionMapperTellsFailuresApart() {
        // An unknown host and a refused connection both map to NETWORK_ERROR; Gson parse failures
        // and any other exception get separate codes.
        assertEquals(ExceptionMapper.NETWORK_ERROR, ExceptionMapper.handleException(new UnknownHostException()).getCode());
        assertEquals(ExceptionMapper.NETWORK_ERROR, ExceptionMapper.handleException(new ConnectException()).getCode());
        assertEquals(ExceptionMapper.PARSE_ERROR, ExceptionMapper.handleException(new JsonParseException("x")).getCode());
        assertEquals(ExceptionMapper.UNKNOWN_ERROR, ExceptionMapper.handleException(new IllegalStateException()).getCode());
    }
}
