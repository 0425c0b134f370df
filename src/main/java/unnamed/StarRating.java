package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A rating expressed as a fractional number of stars.
 */
public final class StarRating extends Rating {
    /**
     * Bundle field keys. The rating type is stored under KEY_RATING_TYPE as 2 and checked in
     * fromBundle.
     */
    public static final String KEY_MAX_STARS = Util.getFieldKey(1);
    public static final String KEY_RATING = Util.getFieldKey(2);

    /**
     * A creator for {@link StarRating} instances.
     */
    public static final Bundleable.Creator<StarRating> BUNDLE_CREATOR = bundle -> fromBundle(bundle);

    public final int maxStars;
    public final float rating;

    /**
     * Creates an unrated instance with the specified number of stars.
     *
     * @param maxStars The maximum number of stars. Must be positive.
     */
    public StarRating(int maxStars) {
        Assertions.checkArgument(maxStars > 0, "maxStars must be a positive integer");
        this.maxStars = maxStars;
        // -1 marks an unrated instance. It lies outside the [0, maxStars] range that rated
        // instances must keep.
        this.rating = -1.0F;
    }

    /**
     * Creates an instance with the specified number of stars and rating.
     *
     * @param maxStars The maximum number of stars. Must be positive.
     * @param starRating The rating, which must be between 0 and {@code maxStars} (inclusive).
     */
    public StarRating(int maxStars, float starRating) {
        Assertions.checkArgument(maxStars > 0, "maxStars must be a positive integer");
        Assertions.checkArgument(
                starRating >= 0f && starRating <= maxStars, "starRating is out of range [0, maxStars]");
        this.maxStars = maxStars;
        this.rating = starRating;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof StarRating)) {
            return false;
        }
        StarRating other = (StarRating) obj;
        // Two unrated instances are equal when their maxStars match, since both hold -1.
        return maxStars == other.maxStars && rating == other.rating;
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(maxStars, rating);
    }

    public static StarRating fromBundle(Bundle bundle) {
        // Only bundles whose rating type is 2, as toBundle writes, pass this check.
        Assertions.checkArgument(bundle.getInt(KEY_RATING_TYPE, -1) == 2);
        // A bundle without this key gets 5 stars.
        int maxStars = bundle.getInt(KEY_MAX_STARS, 5);
        float rating = bundle.getFloat(KEY_RATING, -1f);
        // -1 restores an unrated instance. Any other value must lie in [0, maxStars] or the
        // constructor rejects it.
        return rating == -1f ? new StarRating(maxStars) : new StarRating(maxStars, rating);
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RATING_TYPE, 2);
        bundle.putInt(KEY_MAX_STARS, maxStars);
        bundle.putFloat(KEY_RATING, rating);
        return bundle;
    }
}
