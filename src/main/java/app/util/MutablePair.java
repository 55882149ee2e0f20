/*
 * Holds two mutable values and compares, hashes and prints them by content, treating a null
 * component as equal only to null.
 */
package app.util;


public class MutablePair<F, S> {
    /**
     * Both components are public and mutable, so changing one while the pair sits in a hash-based
     * collection changes its hash code.
     */
    public F first;
    public S second;

    public MutablePair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        // Any MutablePair, including a subclass instance, may compare equal. Other types and null
        // never do.
        if (!(obj instanceof MutablePair)) {
            return false;
        }
        MutablePair other = (MutablePair) obj;
        Object otherFirst = other.first;
        F thisFirst = this.first;
        // A match is either the same reference or equal by the other pair's equals; two nulls
        // count as equal.
        boolean sameFirst = otherFirst == thisFirst || (otherFirst != null && otherFirst.equals(thisFirst));
        if (!sameFirst) {
            return false;
        }
        Object otherSecond = other.second;
        S thisSecond = this.second;
        boolean sameSecond = otherSecond == thisSecond || (otherSecond != null && otherSecond.equals(thisSecond));
        return sameSecond;
    }

    @Override
    public int hashCode() {
        int firstHash;
        F first = this.first;
        int secondHash = 0;
        if (first == null) {
            firstHash = 0;
        } else {
            firstHash = first.hashCode();
        }
        S second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        // XOR of the two component hashes, with null counting as 0. For example, ("a", null) gives
        // 97. Components with equal hashes give 0, and swapping the components gives the same
        // hash.
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        // Prints as Pair{first second}, with null written as null, for example Pair{a null}.
        StringBuilder builder = new StringBuilder().append("Pair{");
        builder.append(String.valueOf(this.first));
        builder.append(" ");
        builder.append(String.valueOf(this.second));
        builder.append("}");
        return builder.toString();
    }
}
