// Stand-in for the Elo device SDK.
package com.elo.device.enums;

public enum BcrEnableControl {
  FULL,
  NONE
}
