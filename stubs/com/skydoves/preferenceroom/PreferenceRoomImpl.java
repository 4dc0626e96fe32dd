/*
 * Stand-in for skydoves' PreferenceRoom, which no registry here serves: the type of the injectors
 * that fill @InjectPreference fields.
 */
package com.skydoves.preferenceroom;

public interface PreferenceRoomImpl {
}
