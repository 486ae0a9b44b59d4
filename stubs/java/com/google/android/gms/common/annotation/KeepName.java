// Stand-in for Google Play services' KeepName annotation (outside code): marks a class whose name shrinkers must keep.
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;

@Documented
public @interface KeepName {
}
