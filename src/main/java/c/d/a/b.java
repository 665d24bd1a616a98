package c.d.a;

/**
 * Adds no members and passes itself as the first type argument to TransitionOptions.
 */
public final class b<TranscodeType> extends com.bumptech.glide.TransitionOptions<b<TranscodeType>, TranscodeType> {
}
