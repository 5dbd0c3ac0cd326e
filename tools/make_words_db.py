#!/usr/bin/env python3
"""Makes src/main/assets/database/words_database.db, the spell checker's prepackaged Room database,
from Debian's English word list (package wamerican, /usr/share/dict/american-english).

The table is exactly what Room expects for models/SuggestionModel (entity `words`, RoomDb version 3);
Room validates it on first open and adds its own room_master_table. Words are stored the way
SuggestionsViewModel.findWord looks them up: lower case, letters and digits only.

Usage: python3 tools/make_words_db.py [word-list] [output]
"""
import os
import sqlite3
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
source = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/dict/american-english'
target = sys.argv[2] if len(sys.argv) > 2 else os.path.join(ROOT, 'src/main/assets/database/words_database.db')

with open(source, encoding='utf-8') as f:
    words = sorted({''.join(c for c in line.strip().lower() if c.isalnum()) for line in f} - {''})

os.makedirs(os.path.dirname(target), exist_ok=True)
if os.path.exists(target):
    os.remove(target)
db = sqlite3.connect(target)
db.execute('CREATE TABLE IF NOT EXISTS `words` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))')
db.executemany('INSERT INTO words (id, name) VALUES (?, ?)', enumerate(words, 1))
db.execute('PRAGMA user_version = 3')
db.commit()
db.execute('VACUUM')
db.close()
print(f'{target}: {len(words)} words')
