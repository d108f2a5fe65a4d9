package com.zenbetor.streamingyug;

/** Start screen the splash opens when mainActivity6Status is "on". */
public class ymymym_MainActivity6 extends ymymym_MainActivity2 {
}
