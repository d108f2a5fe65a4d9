package com.zenbetor.streamingyug;

/** Start screen the splash opens when mainActivity3Status is "on". */
public class ymymym_MainActivity3 extends ymymym_MainActivity2 {
}
