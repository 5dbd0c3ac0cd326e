#!/usr/bin/env python3
"""Writes the plain placeholder art: one solid shape per PNG, in a colour of its own.

Usage: placeholder_png.py OUT_DIR name[:shape] ...   (shape: rect (default), circle, wide)
The colour comes from the name, so each drawable is told apart from the others.
"""
import hashlib, os, struct, sys, zlib


def png(width, height, pixels):
    raw = b''.join(b'\0' + bytes(row) for row in pixels)
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def colour(name):
    h = hashlib.md5(name.encode()).digest()
    # Mid-tone colours, so dark and light text both stay readable beside them.
    return [64 + h[0] % 128, 64 + h[1] % 128, 64 + h[2] % 128, 255]


def shape(name, kind):
    w, h = {'rect': (48, 32), 'circle': (48, 48), 'wide': (96, 48)}[kind]
    c, clear = colour(name), [0, 0, 0, 0]
    rows = []
    for y in range(h):
        row = []
        for x in range(w):
            inside = kind != 'circle' or (x - w / 2 + .5) ** 2 + (y - h / 2 + .5) ** 2 <= (w / 2) ** 2
            row += c if inside else clear
        rows.append(row)
    return png(w, h, rows)


if __name__ == '__main__':
    out = sys.argv[1]
    os.makedirs(out, exist_ok=True)
    for arg in sys.argv[2:]:
        name, _, kind = arg.partition(':')
        with open(os.path.join(out, name + '.png'), 'wb') as f:
            f.write(shape(name, kind or 'rect'))
