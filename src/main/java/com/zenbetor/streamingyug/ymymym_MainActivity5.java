package com.zenbetor.streamingyug;

/** Start screen the splash opens when mainActivity5Status is "on". */
public class ymymym_MainActivity5 extends ymymym_MainActivity2 {
}
