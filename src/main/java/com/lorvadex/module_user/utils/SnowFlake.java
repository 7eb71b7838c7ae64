/*
 * Builds numeric ids returned as strings: milliseconds since EPOCH shifted left 22 bits, a fixed
 * worker id at bit 12, and a 12-bit counter within each millisecond. The method is synchronized,
 * so concurrent calls cannot share a counter value.
 */
package com.lorvadex.module_user.utils;

/**
 * 雪花算法生成唯一标识：时间戳(ms)、机器号、序列号
 */
public class SnowFlake {
    private static final long EPOCH = 1577836800000L;
    private static final long WORKER_ID = 1L;
    private static final long SEQUENCE_MASK = 0xFFFL;
    private static long lastTimestamp = -1L;
    private static long sequence = 0L;

    public static synchronized String getUUID() {
        long timestamp = System.currentTimeMillis();
        // If the clock moved backwards, the last timestamp is reused so ids keep increasing.
        if (timestamp < lastTimestamp) {
            timestamp = lastTimestamp;
        }
        if (timestamp == lastTimestamp) {
            sequence = (sequence + 1) & SEQUENCE_MASK;
            // After 4096 ids in one millisecond the counter wraps to 0, and the timestamp is
            // pushed one millisecond ahead instead of waiting.
            if (sequence == 0) {
                timestamp = lastTimestamp + 1;
            }
        } else {
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        return String.valueOf(((timestamp - EPOCH) << 22) | (WORKER_ID << 12) | sequence);
    }
}
