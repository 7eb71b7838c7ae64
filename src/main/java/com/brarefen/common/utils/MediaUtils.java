/*
 * Small helpers for reading an asset as UTF-8 text and for reading, trimming and formatting audio
 * file metadata.
 */
package com.brarefen.common.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * 媒体与资源文件工具
 */
public class MediaUtils {

    /**
     * 读取assets下的文件内容
     */
    public static String readFile(String fileName, Context context) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            // The whole asset is read into memory, and try-with-resources closes the stream even
            // if reading fails.
            return new String(ConvertUtils.inputStream2Bytes(in), StandardCharsets.UTF_8);
        }
    }

    /**
     * 从文件读取时长(ms)，读不到时为0
     */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing tag gives 0. A bad path or a non-numeric value throws a RuntimeException,
            // caught below, which also gives 0.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 去掉文件扩展名
     */
    public static String formatName(String name) {
        int dot = name.lastIndexOf('.');
        // The check dot > 0 keeps names whose only dot is the first character: ".mp3" stays whole,
        // while "a.b.mp3" becomes "a.b".
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * 毫秒转为 分:秒
     */
    public static String formatDuration(long duration) {
        long seconds = duration / 1000;
        // Minutes are not capped at 59: 3725000 ms gives 3725 s and "62:05". Locale.US keeps the
        // digits Western.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
