package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;
import java.io.InputStream;

/**
 * A {@link java.lang.String} model loader that converts the {@link java.lang.String} to an
 * {@link android.net.Uri} (a file {@link android.net.Uri} for an absolute path or a string without
 * a scheme) and loads it with the delegate model loader.
 */
public class UriStringLoader implements ModelLoader {
  public final ModelLoader delegate;

  public UriStringLoader(ModelLoader delegate) {
    this.delegate = delegate;
  }

  public static Uri toUri(String path) {
    if (TextUtils.isEmpty(path)) {
      return null;
    }
    // Paths with a leading slash skip parsing and always become file URIs.
    if (path.charAt(0) == '/') {
      return toFileUri(path);
    }
    Uri uri = Uri.parse(path);
    return uri.getScheme() == null ? toFileUri(path) : uri;
  }

  public static Uri toFileUri(String path) {
    return Uri.fromFile(new File(path));
  }

  @Override
  public boolean handles(Object o) {
    // Models are cast to String, so any other type throws here. canHandlePath accepts every
    // string.
    return canHandlePath((String) o);
  }

  public boolean canHandlePath(String path) {
    return true;
  }

  @Override
  public LoadData buildLoadData(Object o, int width, int height, Options options) {
    return buildLoadData((String) o, width, height, options);
  }

  public LoadData buildLoadData(String path, int width, int height, Options options) {
    Uri uri = toUri(path);
    // Returning null declines the model when the path is empty or the delegate cannot load the
    // URI.
    if (uri == null || !delegate.handles(uri)) {
      return null;
    }
    return delegate.buildLoadData(uri, width, height, options);
  }

  /**
   * Factory for loading {@link InputStream}s from Strings.
   */
  public static class InputStreamFactory implements ModelLoaderFactory {

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
      // Each factory wraps the registry's Uri loader for one output type. This one produces
      // InputStreams.
      return new UriStringLoader(multiFactory.build(Uri.class, InputStream.class));
    }

    @Override
    public void teardown() {
    }
  }

  /**
   * Factory for loading {@link ParcelFileDescriptor}s from Strings.
   */
  public static class ParcelFileDescriptorFactory implements ModelLoaderFactory {

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
      return new UriStringLoader(
          multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public void teardown() {
    }
  }

  /**
   * Factory for loading {@link AssetFileDescriptor}s from Strings.
   */
  public static final class AssetFileDescriptorFactory implements ModelLoaderFactory {

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
      return new UriStringLoader(multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public void teardown() {
    }
  }
}
