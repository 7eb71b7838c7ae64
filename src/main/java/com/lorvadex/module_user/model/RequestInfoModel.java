/*
 * Sends form-encoded POSTs to the account server and hands each result to a RequestCallback on the
 * main thread. Each public call passes a path and alternating name/value strings to request.
 * request posts through post on an io thread, checks the JSON code, and returns either the decoded
 * data or a ServerError value. subscribe then routes that value to onSuccess, tokenError or
 * onFailed. The captcha call skips the JSON envelope and writes the raw response bytes to a cache
 * file. Every call first invokes onHandlerStart on the calling thread.
 */
package com.lorvadex.module_user.model;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.brarefen.common.exception.ExceptionMapper;
import com.brarefen.modulenet.callback.RequestCallback;
import com.brarefen.modulenet.callback.TokenRequestCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorvadex.module_user.R;
import com.lorvadex.module_user.entity.UserInfoEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

/**
 * 账户服务器请求。地址取自资源 account_server_url；表单提交，返回 {"code":0,"msg":"","data":...}，
 * code 为 0 表示成功，TOKEN_ERROR 表示登录token失效
 */
public class RequestInfoModel {
    /**
     * Server code for an expired login token; it reaches tokenError only when the callback is a
     * TokenRequestCallback, otherwise onFailed.
     */
    public static final int TOKEN_ERROR = 401;
    /**
     * One shared instance is used by every io-thread parse; Gson instances are thread-safe.
     */
    private static final Gson gson = new Gson();

    public static void getUserInfo(LifecycleOwner owner, String loginToken, TokenRequestCallback<UserInfoEntity> callback) {
        request("user/info", UserInfoEntity.class, callback, "loginToken", loginToken);
    }

    public static void getVerificationCodeWithPhone(LifecycleOwner owner, String phone, RequestCallback<String> callback) {
        request("sms/send", String.class, callback, "phone", phone);
    }

    /**
     * 拉取图形验证码并存入缓存目录，回调图片文件路径
     */
    public static void getVerificationCode(LifecycleOwner owner, final Context context, final String uuid,
                                           RequestCallback<String> callback) {
        // Runs synchronously before any background work, so the caller can show progress first.
        callback.onHandlerStart();
        // The cache directory is read on the calling thread and captured for the io-thread
        // callable.
        final File dir = context.getCacheDir();
        subscribe(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The response body is the image itself, not the JSON envelope, so no code check
                // happens for this path.
                byte[] image = post("captcha", "uuid", uuid);
                // Earlier images for the same uuid are deleted so only the newest remains, while
                // files for other uuids are kept; listFiles returns null when the directory cannot
                // be listed, hence the check.
                File[] old = dir.listFiles();
                if (old != null) {
                    for (File file : old) {
                        if (file.getName().startsWith("captcha_" + uuid + "_")) {
                            file.delete();
                        }
                    }
                }
                // The millisecond suffix gives each fetch a new name, e.g. uuid abc at 1234 ms
                // gives captcha_abc_1234.png.
                File file = new File(dir, "captcha_" + uuid + "_" + System.currentTimeMillis() + ".png");
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(image);
                }
                // This absolute path is the String that onSuccess receives.
                return file.getAbsolutePath();
            }
        }, callback);
    }

    public static void checkAccount(LifecycleOwner owner, String phone, RequestCallback<Boolean> callback) {
        request("account/check", Boolean.class, callback, "phone", phone);
    }

    public static void register(LifecycleOwner owner, String packageName, String phone, String password,
                                String confirmPhone, String confirmPassword, String uuid, String code,
                                RequestCallback<UserInfoEntity> callback) {
        request("register", UserInfoEntity.class, callback, "packageName", packageName, "phone", phone,
                "password", password, "confirmPhone", confirmPhone, "confirmPassword", confirmPassword,
                "uuid", uuid, "code", code);
    }

    /**
     * oldPassword 为原密码，或发到该手机号的短信验证码
     */
    public static void modifyPassword(LifecycleOwner owner, String phone, String oldPassword, String newPassword,
                                      String newPasswordAgain, String userId, RequestCallback<Boolean> callback) {
        request("password/modify", Boolean.class, callback, "phone", phone, "oldPassword", oldPassword,
                "newPassword", newPassword, "newPasswordAgain", newPasswordAgain, "userId", userId);
    }

    public static void logoutWxAccount(LifecycleOwner owner, String openId, String unionId, String loginToken,
                                       TokenRequestCallback<String> callback) {
        request("account/logout-third", String.class, callback, "openId", openId, "unionId", unionId,
                "loginToken", loginToken);
    }

    public static void deleteUser(LifecycleOwner owner, String mainLoginToken, String password, String loginToken,
                                  int type, String otherLoginToken, String closeDevice, String closeReason,
                                  TokenRequestCallback<String> callback) {
        request("account/delete", String.class, callback, "mainLoginToken", mainLoginToken, "password", password,
                "loginToken", loginToken, "type", String.valueOf(type), "otherLoginToken", otherLoginToken,
                "closeDevice", closeDevice, "closeReason", closeReason);
    }

    public static void login(LifecycleOwner owner, String packageName, String phone, String password, String uuid,
                             String code, RequestCallback<UserInfoEntity> callback) {
        request("login", UserInfoEntity.class, callback, "packageName", packageName, "phone", phone,
                "password", password, "uuid", uuid, "code", code);
    }

    public static void oneKeyLogin(LifecycleOwner owner, String accessToken, RequestCallback<UserInfoEntity> callback) {
        request("login/one-key", UserInfoEntity.class, callback, "accessToken", accessToken);
    }

    public static void unbindThirdAccount(LifecycleOwner owner, String loginToken, TokenRequestCallback<String> callback) {
        request("account/unbind", String.class, callback, "loginToken", loginToken);
    }

    /**
     * params must alternate name and value; post drops a trailing name with no value. type is what
     * Gson decodes the data field into, e.g. Boolean.class for account/check.
     */
    private static <T> void request(final String path, final Type type, RequestCallback<T> callback,
                                    final String... params) {
        callback.onHandlerStart();
        subscribe(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The whole body is decoded as UTF-8; a malformed body throws, which reaches the
                // error consumer and becomes onFailed through ExceptionMapper.
                JsonObject result = gson.fromJson(new String(post(path, params), StandardCharsets.UTF_8),
                        JsonObject.class);
                // A missing code or msg field also throws. Example: {"code":401,"msg":"x"} yields
                // ServerError(401, "x").
                int code = result.get("code").getAsInt();
                if (code != 0) {
                    // Returned rather than thrown so the code and message reach the success
                    // consumer intact instead of being mapped as an exception.
                    return new ServerError(code, result.get("msg").getAsString());
                }
                // If data is absent or JSON null this returns null; fromCallable signals that as a
                // NullPointerException, so the callback gets onFailed rather than onSuccess(null).
                return gson.fromJson(result.get("data"), type);
            }
        }, callback);
    }

    @SuppressWarnings("unchecked")
    private static <T> void subscribe(Callable<Object> call, final RequestCallback<T> callback) {
        // The callable runs on an io thread and both consumers run on the main thread, so
        // callbacks may touch views.
        Observable.fromCallable(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) {
                        // Any value that is not a ServerError counts as success, including the
                        // captcha path, and is cast unchecked to T.
                        if (!(result instanceof ServerError)) {
                            callback.onSuccess((T) result);
                            return;
                        }
                        ServerError error = (ServerError) result;
                        // A 401 sent to a plain RequestCallback falls through to onFailed with the
                        // server message, like any other non-zero code.
                        if (error.code == TOKEN_ERROR && callback instanceof TokenRequestCallback) {
                            ((TokenRequestCallback<T>) callback).tokenError(error.code, error.msg);
                        } else {
                            callback.onFailed(error.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network failures, non-200 statuses and parse errors all arrive here and
                        // are turned into a message by ExceptionMapper.
                        callback.onFailed(ExceptionMapper.handleException(throwable).getMessage());
                    }
                });
    }

    /**
     * Builds the form body, posts it and returns the raw response bytes; any status other than 200
     * becomes an IOException.
     */
    private static byte[] post(String path, String... params) throws IOException {
        StringBuilder body = new StringBuilder();
        // The i + 1 bound skips a dangling name, e.g. (a, 1, b) encodes only a=1; names are
        // written as-is and only values are URL-encoded.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            // A null value is sent as an empty one, e.g. uuid null gives uuid=; URLEncoder also
            // turns spaces into +.
            body.append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
        }
        // The path is appended with no separator, so the resource value has to end with a slash
        // for paths like user/info to resolve.
        URL url = new URL(Utils.getApp().getString(R.string.account_server_url) + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Ten-second connect and read limits; when one expires a SocketTimeoutException goes
            // to the error consumer.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the stream completes the request body before the status is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Only exactly 200 passes; other 2xx codes also fail, and an error response's body is
            // never read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return ConvertUtils.inputStream2Bytes(in);
            }
        } finally {
            // Runs after success and after any exception, so the connection is always released.
            connection.disconnect();
        }
    }

    /**
     * 服务器返回的错误
     */
    private static class ServerError {
        /**
         * Carries a non-zero server code and its msg from the io thread to the main-thread
         * consumer.
         */
        final int code;
        final String msg;

        ServerError(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }
}
