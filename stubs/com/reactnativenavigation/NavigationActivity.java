// Stand-in for react-native-navigation's activity.
package com.reactnativenavigation;

import android.app.Activity;

public class NavigationActivity extends Activity {
}
