/*
 * Orders Flag objects by ascending category, breaking ties by the natural String order of their
 * names.
 */
package unnamed;

import com.google.android.gms.phenotype.Flag;

import java.util.Comparator;

public final class FlagComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Flag flag = (Flag) obj;
        Flag flag2 = (Flag) obj2;
        return flag.category == flag2.category ? flag.name.compareTo(flag2.name) : flag.category - flag2.category;
    }
}
