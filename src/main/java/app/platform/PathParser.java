/*
 * Splits a path-data string into segments, each holding a command letter and its numeric
 * arguments, and copies arrays of such segments. parsePathData cuts the string at command letters.
 * A second scanner then splits each segment's text into numbers at spaces, commas, minus signs and
 * repeated dots. copyFloats trims the oversized scratch array down to the count of numbers found.
 */
package app.platform;

import compat.PathSegment;

import android.content.Context;

import java.util.ArrayList;

public abstract class PathParser {
    public static Boolean enabled;
    public static Context appContext;

    /**
     * Returns a new array of newLength that holds the leading values of source, and extra slots
     * stay 0f. For example, copyFloats({1,2,3}, 2) gives {1,2}, and copyFloats({1}, 3) gives
     * {1,0,0}.
     */
    public static float[] copyFloats(float[] source, int newLength) {
        if (newLength < 0) throw new IllegalArgumentException();
        int length = source.length;
        if (length < 0) throw new ArrayIndexOutOfBoundsException();
        float[] copy = new float[newLength];
        System.arraycopy(source, 0, copy, 0, Math.min(newLength, length));
        return copy;
    }

    /**
     * Traced on "M10,20L5-3z": the first segment is "M10,20", which gives [10,20], and the second
     * is "L5-3", which gives [5,-3]. The trailing "z" is added after the loop with no values, and
     * an empty string yields an empty array.
     */
    public static PathSegment[] parsePathData(String pathData) {
        ArrayList segments = new ArrayList();
        // The scan starts one past the segment start, so the command letter at start does not end
        // the segment at once.
        int position = 1;
        int start = 0;
        while (position < pathData.length()) {
            int end = position;
            // a segment runs up to the next command letter; 'e' and 'E' belong to exponents
            while (true) {
                if (end < pathData.length()) {
                    int ch = pathData.charAt(end);
                    // (ch - 90) * (ch - 65) <= 0 holds exactly when ch lies between 'A' and 'Z',
                    // and the second product covers 'a' to 'z'.
                    if ((((ch - 90) * (ch - 65) <= 0 || (ch - 122) * (ch - 97) <= 0) && ch != 101) && ch != 69) {
                        break;
                    } else {
                        end++;
                    }
                } else {
                    end = pathData.length();
                    break;
                }
            }
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                // Close commands take no arguments, so their number parsing is skipped.
                float[] values = (segment.charAt(0) == 'z' || segment.charAt(0) == 'Z') ? new float[0] : null;
                if (values == null) {
                    try {
                        // Each number uses at least one character, so the segment length bounds
                        // the count, and index 0 is the command letter.
                        float[] parsed = new float[segment.length()];
                        int length = segment.length();
                        int numberStart = 1;
                        int count = 0;
                        while (numberStart < length) {
                            boolean endFound = false;
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean startsAtEnd = false;
                            int numberEnd = numberStart;
                            while (numberEnd < segment.length()) {
                                int ch = segment.charAt(numberEnd);
                                // 32 is a space, 44 a comma, 45 a minus and 46 a dot; a space or a
                                // comma ends the number and is itself skipped.
                                if (ch != 32) {
                                    if (ch != 69 && ch != 101) {
                                        switch (ch) {
                                            case 44:
                                                afterExponent = false;
                                                endFound = true;
                                                break;
                                            case 45:
                                                // a minus sign starts a new number unless it follows an exponent
                                                if (numberEnd != numberStart && !afterExponent) {
                                                    endFound = true;
                                                    startsAtEnd = true;
                                                }
                                                afterExponent = false;
                                                break;
                                            case 46:
                                                // a second dot starts a new number
                                                if (!seenDot) {
                                                    seenDot = true;
                                                } else {
                                                    endFound = true;
                                                    startsAtEnd = true;
                                                }
                                                afterExponent = false;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        // Marks that an exponent letter was just read, so "1e-5"
                                        // keeps its minus sign instead of being split in two.
                                        afterExponent = true;
                                    }
                                } else {
                                    afterExponent = false;
                                    endFound = true;
                                }
                                if (endFound) {
                                    break;
                                }
                                numberEnd++;
                            }
                            // Empty runs, such as the one between two adjacent separators, add
                            // nothing.
                            if (numberStart < numberEnd) {
                                parsed[count] = Float.parseFloat(segment.substring(numberStart, numberEnd));
                                count++;
                            }
                            // When a minus sign or a dot ended the number, that character belongs
                            // to the next number, so scanning resumes on it rather than past it.
                            if (startsAtEnd) {
                                numberStart = numberEnd;
                            } else {
                                numberStart = numberEnd + 1;
                            }
                        }
                        values = copyFloats(parsed, count);
                    } catch (NumberFormatException e) {
                        // One malformed number fails the whole parse, and the message carries the
                        // segment text.
                        throw new RuntimeException("error in parsing \"" + segment + "\"", e);
                    }
                }
                segments.add(new PathSegment(segment.charAt(0), values));
            }
            // The next segment begins at the letter that ended this one.
            start = end;
            position = start + 1;
        }
        // The loop stops once position passes the end, so a single command letter in the last
        // place, like the final 'z', is never cut inside it; this adds it with no arguments.
        if (position - start == 1 && start < pathData.length()) {
            segments.add(new PathSegment(pathData.charAt(start), new float[0]));
        }
        return (PathSegment[]) segments.toArray(new PathSegment[0]);
    }

    /**
     * Builds a new array of new PathSegment objects, each made by the copy constructor from the
     * matching source element.
     */
    public static PathSegment[] copyPathData(PathSegment[] source) {
        PathSegment[] copy = new PathSegment[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathSegment(source[i]);
        }
        return copy;
    }
}
