/*
 * Holds a screen's view and runs its request Observables through one shared CompositeDisposable,
 * with a ResultDispatcher and Gson built once in the constructor. subscribeWithCallback hands each
 * emitted item to the listener's onSuccess. It maps any error through ExceptionMapper into an
 * ErrorInfo for onFailure. On error or completion it also hides the view's loading indicator. Each
 * subscription joins the shared CompositeDisposable, so a single dispose() call cancels them all.
 */
package com.brarefen.common.base;

import com.google.gson.Gson;
import com.brarefen.common.callback.ResultDispatcher;
import com.brarefen.common.callback.ResultListener;
import com.brarefen.common.exception.ExceptionMapper;
import com.brarefen.common.entity.ErrorInfo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * @description: P层基类
 */
public class BasePresenter<T extends LoadingView> {

    /**
     * May be null; the error and completion handlers both check it before calling hideLoading.
     */
    public T view;

    protected CompositeDisposable disposables;

    protected ResultDispatcher resultDispatcher;

    protected Gson gson;

    public BasePresenter(T view) {
        disposables = new CompositeDisposable();
        resultDispatcher = new ResultDispatcher();
        this.view = view;
        gson = new Gson();
    }

    /**
     * 封装的请求接口 统一处理结果
     */
    protected <E> void subscribeWithCallback(Observable observable, final ResultListener callback) {
        // The Observable is raw, so the caller must make sure its items fit E; no scheduler is
        // chosen here, so threading is whatever the caller built into the Observable.
        Disposable disposable = observable.subscribe(new Consumer<E>() {
            @Override
            public void accept(E t) throws Exception {
                // Once dispose() has run, items that still arrive are dropped without reaching the
                // callback.
                if (disposables.isDisposed()) {
                    return;
                }
                if (t instanceof Object) {
                    callback.onSuccess(t);
                } else {
                    callback.onFailure(createErrorInfo("Parsing class failed", "Parsing class failed."));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                ErrorInfo errorInfo = ExceptionMapper.handleException(e);
                callback.onFailure(errorInfo);
                // Loading is hidden after onFailure here but before onComplete in the completion
                // handler; on the success path nothing hides it until completion.
                if (view != null) {
                    view.hideLoading();
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                if (view != null) {
                    view.hideLoading();
                }
                callback.onComplete();
            }
        });
        // A disposed CompositeDisposable disposes anything added to it right away, so calling this
        // after dispose() leaves no live subscription.
        disposables.add(disposable);
    }

    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Builds an ErrorInfo from a code and message; used above for the parse-failure branch.
     */
    public ErrorInfo createErrorInfo(String code, String message) {
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        return errorInfo;
    }

}
