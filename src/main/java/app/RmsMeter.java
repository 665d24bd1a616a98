package app;

/**
 * Abstract class for computing and getting RMS.
 */
public abstract class RmsMeter {

    public int level = 0;

    /**
     * Computes the amplitude level (RMS).
     *
     * @param samples Amplitude data for the computation.
     * @param count   Number of samples to compute.
     */
    public void computeRms(short[] samples, int count) {
        double sum = 0;

        for (int i = 0; i < count; i++) {
            sum += samples[i] * samples[i];
        }
        if (count > 0) {
            level = (int) Math.sqrt(sum / count);
        }
    }

    /**
     * @return The current computed amplitude.
     */
    public abstract int getLevel();
}
