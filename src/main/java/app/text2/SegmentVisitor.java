/*
 * A callback type that receives one Event2 per call to visit.
 */
package app.text2;

public abstract interface SegmentVisitor {

    public abstract void visit(app.text2.Event2 event);
}
