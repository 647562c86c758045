// Stand-in for the handset's API: prints what the vibrator is told.
package com.samsung.util;

public class Vibration
{
    public void start(int duration, int strength)
    {
        System.out.println("Vibration start for " + duration + " at strength " + strength);
    }

    public void stop()
    {
        System.out.println("Vibration stop");
    }
}
