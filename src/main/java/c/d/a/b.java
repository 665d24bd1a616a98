package c.d.a;

/**
 * Adds no members and passes itself as the first type argument to i_2.
 */
public final class b<TranscodeType> extends i_2<b<TranscodeType>, TranscodeType> {
}
