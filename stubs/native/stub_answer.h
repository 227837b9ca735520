/*
 * Shared by the native stand-ins in this folder: builds the JSON answer of a request and hands it
 * to the caller's callback.
 */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef void (*CallBack)(int code, const char *data);

/*
 * Calls cb with code and {"function":function,"<key>":value} (plus "step":step when step > 0).
 * value goes in as a JSON string, or as null when the caller gave none.
 */
static void answer(CallBack cb, int code, const char *function, const char *key, const char *value, int step) {
    size_t size = 64 + strlen(function) + strlen(key) + (value ? 6 * strlen(value) : 0);
    char *data = malloc(size);
    char *p = data + sprintf(data, "{\"function\":\"%s\",\"%s\":", function, key);
    if (value == NULL) {
        p += sprintf(p, "null");
    } else {
        *p++ = '"';
        for (const unsigned char *c = (const unsigned char *) value; *c; c++) {
            if (*c == '"' || *c == '\\') {
                *p++ = '\\';
                *p++ = *c;
            } else if (*c < 0x20) {
                p += sprintf(p, "\\u%04x", *c);
            } else {
                *p++ = *c;
            }
        }
        *p++ = '"';
    }
    if (step > 0) {
        p += sprintf(p, ",\"step\":%d", step);
    }
    strcpy(p, "}");
    cb(code, data);
    free(data);
}
