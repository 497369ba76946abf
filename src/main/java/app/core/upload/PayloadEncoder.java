/*
 * Turns a key and raw bytes into an encoded string.
 */
package app.core.upload;

/**
 * 负载编码器接口
 */
public interface PayloadEncoder {
    String encode(String key, byte[] buffer);
}
