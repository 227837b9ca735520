/*
 * Stand-in for libled_ocr_0100, the vendor's LED-mapping OCR library, which can't be had here.
 * It exports the three functions of MappingOcrInterface; each answers once through its callback
 * with code 0 and a JSON string that carries the function's name and the reqData it got. No OCR
 * is done.
 */
#include "stub_answer.h"

void ledMappingOcr(const char *reqData, CallBack cb) {
    answer(cb, 0, "ledMappingOcr", "reqData", reqData, 0);
}

void ledMappingOcrLcd(const char *reqData, CallBack cb) {
    answer(cb, 0, "ledMappingOcrLcd", "reqData", reqData, 0);
}

void numMapping(const char *reqData, CallBack cb) {
    answer(cb, 0, "numMapping", "reqData", reqData, 0);
}
