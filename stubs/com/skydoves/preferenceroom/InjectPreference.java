/*
 * Stand-in for skydoves' PreferenceRoom, which no registry here serves: marks a field that a
 * preference component's inject fills.
 */
package com.skydoves.preferenceroom;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface InjectPreference {
}
