package com.zenbetor.streamingyug;

/** Start screen the splash opens when mainActivity7Status is "on". */
public class ymymym_MainActivity7 extends ymymym_MainActivity2 {
}
