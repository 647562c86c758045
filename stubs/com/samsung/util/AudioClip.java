// Stand-in for the handset's API: the MIDlet only creates it.
package com.samsung.util;

public class AudioClip
{
}
