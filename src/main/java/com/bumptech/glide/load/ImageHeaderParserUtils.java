package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ByteArrayPool;
import unnamed.ByteBufferUtil;
import unnamed.PooledBufferedInputStream;

/**
 * Each query runs against the parsers in list order until one gives an answer, so list order sets
 * priority. Every variant puts its input back at the start after each parser, so the next parser
 * and the caller read the same bytes.
 */
public abstract class ImageHeaderParserUtils {

    /**
     * Orientation parsing is only done as a best effort to get the original orientation of the
     * image, if no orientation is found, then -1 is returned.
     *
     * @param parsers          A list of image header parsers.
     * @param parcelFileDescriptorRewinder A parcel file descriptor rewinder to use to read the file descriptor
     *                         and restore the position of the underlying stream.
     * @param byteArrayPool    A byte array pool to obtain a temp byte array for parsing.
     */
    public static int a(
            List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
            final ByteArrayPool byteArrayPool)
            throws IOException {
        // Each parser gets its own stream over the descriptor, opened only after a rewind, so
        // bytes one parser consumed never shift the start for the next.
        return d(parsers, new k() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                PooledBufferedInputStream is = null;
                try {
                    is = new PooledBufferedInputStream(
                            new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                            byteArrayPool);
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        is.release();
                    }
                    // This rewind sits in finally so it also runs when the parser throws, leaving
                    // the descriptor at the start for the caller.
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * Orientation parsing is only done as a best effort to get the original orientation of the
     * image, if no orientation is found, then -1 is returned.
     *
     * @param parsers       A list of image header parsers.
     * @param is            The inputstream to read image orientation from. Gets restored before function
     *                      exit even though the underlying stream position might change.
     * @param byteArrayPool A byte array pool to obtain a temp byte array for parsing.
     */
    public static int b(
            List<ImageHeaderParser> parsers, InputStream is, final ByteArrayPool byteArrayPool)
            throws IOException {
        // A null stream yields -1 without consulting any parser.
        if (is == null) {
            // Do nothing
            return -1;
        }

        // The reset() after each parser needs mark support, so a stream without it is wrapped
        // first. The mark limit is 5 * 1024 * 1024 = 5242880 bytes. Under the InputStream
        // contract, reset may throw IOException once a parser has read past that limit.
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }

        // Bound the max value to some large but finite number (5 MB).
        is.mark(5242880);

        // The anonymous class can only capture an effectively final variable, and is may have been
        // reassigned above.
        final InputStream finalIs = is;

        return d(
                parsers,
                new k() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getOrientation(finalIs, byteArrayPool);
                        } finally {
                            finalIs.reset(); // Keep the stream valid for further sniffing operations.
                        }
                    }
                });
    }

    /**
     * Orientation parsing is only done as a best effort to get the original orientation of the
     * image, if no orientation is found, then -1 is returned.
     *
     * @param parsers       A list of image header parsers.
     * @param buffer        The data to parse the orientation from. Makes a best effort to not change
     *                      the underlying ByteBuffer's position, but that will not succeed in the case of an error.
     * @param byteArrayPool A byte array pool to obtain a temp byte array for parsing.
     */
    public static int c(
            List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ByteArrayPool byteArrayPool)
            throws IOException {
        // A null buffer yields -1 without consulting any parser.
        if (buffer == null) {
            // Do nothing.
            return -1;
        }

        return d(
                parsers,
                new k() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        // The rewind in finally also runs when the parser throws, and the
                        // exception still propagates out of the loop.
                        try {
                            return parser.getOrientation(buffer, byteArrayPool);
                        } finally {
                            ByteBufferUtil.rewind(buffer);
                        }
                    }
                });
    }

    /**
     * Returns the first value other than -1, and later parsers are not called. An empty list gives
     * -1. An IOException from any parser stops the loop and propagates.
     */
    public static int d(
            List<ImageHeaderParser> parsers, k orientationParser) throws IOException {
        int size = parsers.size();

        for (int i = 0; i < size; i++) {
            int orientation = orientationParser.a(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Image type parsing is only done as a best effort to get the image type, if no image can be
     * parsed the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} type is returned.
     *
     * @param parsers          A list of image header parsers.
     * @param parcelFileDescriptorRewinder A parcel file descriptor rewinder to use to read the file descriptor
     *                         and restore the position of the underlying stream.
     * @param byteArrayPool    A byte array pool to obtain a temp byte array for parsing.
     */
    public static ImageHeaderParser.ImageType e(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
                                              final ByteArrayPool byteArrayPool) throws IOException {
        // Same per-parser open, rewind and release pattern as the orientation query on a
        // descriptor.
        return h(
                parsers,
                new l() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        PooledBufferedInputStream is = null;
                        try {
                            is = new PooledBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                                    byteArrayPool);
                            return parser.getType(is);
                        } finally {
                            if (is != null) {
                                is.release();
                            }
                            parcelFileDescriptorRewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * Image type parsing is only done as a best effort to get the image type, if no image can be
     * parsed the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} type is returned.
     *
     * @param parsers       A list of image header parsers.
     * @param is            The inputstream to read image type from. Gets restored before function exit even
     *                      though the underlying stream position might change.
     * @param byteArrayPool A byte array pool to obtain a temp byte array for parsing.
     */
    public static ImageHeaderParser.ImageType f(
            List<ImageHeaderParser> parsers, InputStream is, final ByteArrayPool byteArrayPool)
            throws IOException {
        // A null stream yields UNKNOWN without consulting any parser.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN; // Do nothing.
        }

        // Same mark and reset rule as the orientation query: the stream is wrapped if needed and
        // the mark limit is 5242880 bytes.
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }

        // Bound the max value to some large but finite number (5 MB).
        is.mark(5242880);

        final InputStream finalIs = is;

        return h(
                parsers,
                new l() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getType(finalIs);
                        } finally {
                            finalIs.reset(); // Keep the stream at the beginning for further sniffing operations.
                        }
                    }
                });
    }

    /**
     * Image type parsing is only done as a best effort to get the image type, if no image can be
     * parsed the {@link com.bumptech.glide.load.ImageHeaderParser.ImageType#UNKNOWN} type is returned.
     *
     * @param parsers       A list of image header parsers.
     * @param buffer        The data to parse the image type from. Makes a best effort to not change the
     *                      underlying ByteBuffer's position, but that will not succeed in the case of an error.
     */
    public static ImageHeaderParser.ImageType g(
            List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
        // A null buffer yields UNKNOWN without consulting any parser.
        if (buffer == null) {
            // Do nothing.
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        return h(
                parsers,
                new l() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getType(buffer);
                        } finally {
                            ByteBufferUtil.rewind(buffer);
                        }
                    }
                });
    }

    /**
     * Returns the first type other than UNKNOWN, and later parsers are skipped. An empty list
     * gives UNKNOWN. A parser's IOException ends the search.
     */
    public static ImageHeaderParser.ImageType h(
            List<ImageHeaderParser> parsers, l typeParser) throws IOException {
        int size = parsers.size();

        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = typeParser.a(parsers.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns true as soon as one of the parsers reports true for the file, false otherwise.
     *
     * @param parsers          A list of image header parsers.
     * @param parcelFileDescriptorRewinder A parcel file descriptor rewinder to use to read the file descriptor
     *                         and restore the position of the underlying stream.
     * @param byteArrayPool    A byte array pool to obtain a temp byte array for parsing.
     */
    public static boolean i(List<ImageHeaderParser> parsers,
                                         final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
                                         final ByteArrayPool byteArrayPool) throws IOException {
        // Same per-parser open, rewind and release pattern as the other descriptor queries.
        return l(
                parsers,
                new j() {
                    @Override
                    public boolean a(ImageHeaderParser parser) throws IOException {
                        PooledBufferedInputStream is = null;
                        try {
                            is = new PooledBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                                    byteArrayPool);
                            return parser.e(is, byteArrayPool);
                        } finally {
                            if (is != null) {
                                is.release();
                            }
                            parcelFileDescriptorRewinder.rewindAndGet();
                        }
                    }
                });
    }

    /**
     * Returns true as soon as one of the parsers reports true for the stream, false otherwise.
     *
     * @param parsers       A list of image header parsers.
     * @param is            The inputstream to read from. Gets restored before function exit even
     *                      though the underlying stream position might change.
     * @param byteArrayPool A byte array pool to obtain a temp byte array for parsing.
     */
    public static boolean j(List<ImageHeaderParser> parsers,
                                             InputStream is, final ByteArrayPool byteArrayPool) throws IOException {
        // A null stream yields false without consulting any parser.
        if (is == null) {
            return false; // Do nothing.
        }

        // Same mark and reset rule as the other stream queries, with a limit of 5242880 bytes.
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, byteArrayPool);
        }

        // Bound the max value to some large but finite number (5 MB).
        is.mark(5242880);

        final InputStream finalIs = is;

        return l(
                parsers,
                new j() {
                    @Override
                    public boolean a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.e(finalIs, byteArrayPool);
                        } finally {
                            finalIs.reset(); // Keep the stream at the beginning for further sniffing operations.
                        }
                    }
                });
    }

    /**
     * Returns true as soon as one of the parsers reports true for the buffer, false otherwise.
     *
     * @param parsers       A list of image header parsers.
     * @param buffer        The data to parse. Makes a best effort to not change the
     *                      underlying ByteBuffer's position, but that will not succeed in the case of an error.
     * @param byteArrayPool A byte array pool to obtain a temp byte array for parsing.
     */
    public static boolean k(
            List<ImageHeaderParser> parsers, final ByteBuffer buffer,
            final ByteArrayPool byteArrayPool) throws IOException {
        // A null buffer yields false without consulting any parser.
        if (buffer == null) {
            return false; // Do nothing.
        }

        return l(
                parsers,
                new j() {
                    @Override
                    public boolean a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.b(buffer, byteArrayPool);
                        } finally {
                            ByteBufferUtil.rewind(buffer);
                        }
                    }
                });
    }

    /**
     * Returns true on the first parser that matches, and the rest are skipped. An empty list gives
     * false. An IOException from a parser ends the loop.
     */
    public static boolean l(
            List<ImageHeaderParser> parsers, j flagParser) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            boolean matched = flagParser.a(parsers.get(i));
            if (matched) {
                return true;
            }
        }
        return false;
    }

    /**
     * Applied to one parser at a time by h. Returning UNKNOWN means no answer, so h moves to the
     * next parser.
     */
    public interface l {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Applied to one parser at a time by d. Returning -1 means no answer, so d moves to the next
     * parser.
     */
    public interface k {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Applied to one parser at a time by l. Returning false means no match, so l moves to the next
     * parser.
     */
    public interface j {
        boolean a(ImageHeaderParser parser) throws IOException;
    }
}
