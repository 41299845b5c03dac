/*
 * Stand-in for the image compression library's filter (not the real library).
 */
package top.zibin.luban;

public interface CompressionPredicate {
    /** False leaves the image at path uncompressed. */
    boolean apply(String path);
}
