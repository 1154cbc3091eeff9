/* Stand-in for AndroidX PathParser.PathDataNode: a command letter and its numbers. */
package compat;

public final class PathSegment {
    public final char type;
    public final float[] params;

    public PathSegment(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathSegment(PathSegment other) {
        this.type = other.type;
        this.params = other.params.clone();
    }
}
