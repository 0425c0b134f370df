package androidx.databinding;

/** What the data-binding Gradle plugin generates: DataBindingUtil loads this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obvatra.sound.hive.android.DataBinderMapperImpl());
  }
}
