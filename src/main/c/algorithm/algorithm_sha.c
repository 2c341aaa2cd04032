/*
 * libAlgorithmSHA: the native part of com.obtetro.algorithm.sha.AlgorithmUtils.
 * computeSHAString(input) = lowercase hex SHA-1 (FIPS 180-4) of the input's UTF-8 bytes.
 */
#include <jni.h>
#include <stdint.h>
#include <string.h>

typedef struct {
    uint32_t h[5];
    uint64_t length;      /* bytes hashed so far */
    unsigned char block[64];
    size_t used;          /* bytes waiting in block */
} sha1_ctx;

#define ROTL(x, n) (((x) << (n)) | ((x) >> (32 - (n))))

static void sha1_block(sha1_ctx *c, const unsigned char *p) {
    uint32_t w[80], a, b, d, e, f, k, t, cc;
    int i;
    for (i = 0; i < 16; i++)
        w[i] = (uint32_t) p[4 * i] << 24 | (uint32_t) p[4 * i + 1] << 16
               | (uint32_t) p[4 * i + 2] << 8 | p[4 * i + 3];
    for (; i < 80; i++)
        w[i] = ROTL(w[i - 3] ^ w[i - 8] ^ w[i - 14] ^ w[i - 16], 1);
    a = c->h[0]; b = c->h[1]; cc = c->h[2]; d = c->h[3]; e = c->h[4];
    for (i = 0; i < 80; i++) {
        if (i < 20)      { f = (b & cc) | (~b & d);          k = 0x5A827999; }
        else if (i < 40) { f = b ^ cc ^ d;                   k = 0x6ED9EBA1; }
        else if (i < 60) { f = (b & cc) | (b & d) | (cc & d); k = 0x8F1BBCDC; }
        else             { f = b ^ cc ^ d;                   k = 0xCA62C1D6; }
        t = ROTL(a, 5) + f + e + k + w[i];
        e = d; d = cc; cc = ROTL(b, 30); b = a; a = t;
    }
    c->h[0] += a; c->h[1] += b; c->h[2] += cc; c->h[3] += d; c->h[4] += e;
}

static void sha1_init(sha1_ctx *c) {
    c->h[0] = 0x67452301; c->h[1] = 0xEFCDAB89; c->h[2] = 0x98BADCFE;
    c->h[3] = 0x10325476; c->h[4] = 0xC3D2E1F0;
    c->length = 0;
    c->used = 0;
}

static void sha1_update(sha1_ctx *c, const unsigned char *p, size_t n) {
    c->length += n;
    while (n > 0) {
        size_t take = 64 - c->used < n ? 64 - c->used : n;
        memcpy(c->block + c->used, p, take);
        c->used += take; p += take; n -= take;
        if (c->used == 64) {
            sha1_block(c, c->block);
            c->used = 0;
        }
    }
}

static void sha1_final(sha1_ctx *c, unsigned char out[20]) {
    uint64_t bits = c->length * 8;
    unsigned char pad[72] = {0x80};
    size_t padLen = (c->used < 56 ? 56 : 120) - c->used;
    int i;
    for (i = 0; i < 8; i++)
        pad[padLen + i] = (unsigned char) (bits >> (56 - 8 * i));
    sha1_update(c, pad, padLen + 8);
    for (i = 0; i < 20; i++)
        out[i] = (unsigned char) (c->h[i / 4] >> (24 - 8 * (i % 4)));
}

JNIEXPORT jstring JNICALL
Java_com_obtetro_algorithm_sha_AlgorithmUtils_computeSHAString(JNIEnv *env, jclass cls, jstring input) {
    /* String.getBytes("UTF-8"): standard UTF-8, unlike JNI's modified UTF-8 */
    jclass stringClass = (*env)->GetObjectClass(env, input);
    jmethodID getBytes = (*env)->GetMethodID(env, stringClass, "getBytes", "(Ljava/lang/String;)[B");
    jbyteArray bytes = (jbyteArray) (*env)->CallObjectMethod(env, input, getBytes,
                                                             (*env)->NewStringUTF(env, "UTF-8"));
    jsize n;
    jbyte *data;
    unsigned char digest[20];
    char hex[41];
    static const char digits[] = "0123456789abcdef";
    sha1_ctx c;
    int i;
    (void) cls;
    if (bytes == NULL)
        return NULL;  /* an exception is pending */
    n = (*env)->GetArrayLength(env, bytes);
    data = (*env)->GetByteArrayElements(env, bytes, NULL);
    sha1_init(&c);
    sha1_update(&c, (const unsigned char *) data, (size_t) n);
    (*env)->ReleaseByteArrayElements(env, bytes, data, JNI_ABORT);
    sha1_final(&c, digest);
    for (i = 0; i < 20; i++) {
        hex[2 * i] = digits[digest[i] >> 4];
        hex[2 * i + 1] = digits[digest[i] & 15];
    }
    hex[40] = '\0';
    return (*env)->NewStringUTF(env, hex);
}
