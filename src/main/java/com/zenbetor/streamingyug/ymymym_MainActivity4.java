package com.zenbetor.streamingyug;

/** Start screen the splash opens when mainActivity4Status is "on". */
public class ymymym_MainActivity4 extends ymymym_MainActivity2 {
}
