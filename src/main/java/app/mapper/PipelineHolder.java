/*
 * Holds one Pipeline in a final field that is set once by the constructor.
 */
package app.mapper;

public final class PipelineHolder {
    public final Pipeline pipeline;

    public PipelineHolder(Pipeline pipeline) {
        this.pipeline = pipeline;
    }
}
